/*
 * Reports one kiste name, "Settings", in a new mutable set per call.
 */
package de.velvorio.ms.util.kiste.runtime;

import java.util.HashSet;
import java.util.Set;

class AppLager implements Lager {
	@Override
	public Set<String> getKisten() {
		Set<String> kisten = new HashSet<>();
		kisten.add("Settings");
		return kisten;
	}
}
