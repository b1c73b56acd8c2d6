/*
 * Collects typed key/value pairs into one Android Bundle through chained calls. Each with or
 * withXList method writes through the matching Bundle put method and returns this, cast to the
 * subclass type, so a chain can end in that subclass's own build method. The bundle is created
 * once per builder and handed out by getBundle, so every call adds to the same instance, and
 * reusing a key replaces the earlier value whatever its type.
 */
package de.velvorio.ms.util.trampolin.args;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * BUILDER is the self type: subclasses pass themselves, as IntentBuilder extends
 * BundleBuilder<IntentBuilder>, so the unchecked casts in every method return the subclass.
 */
public class BundleBuilder<BUILDER extends BundleBuilder> {

	private final Bundle bundle = new Bundle();

	/**
	 * Returns the field itself, so values added after a build call show up in anything that later
	 * reads this same bundle.
	 */
	public Bundle getBundle() {
		return bundle;
	}

	public BUILDER with(String key, boolean value) {
		bundle.putBoolean(key, value);
		return (BUILDER) this;
	}

	public BUILDER with(String key, int value) {
		bundle.putInt(key, value);
		return (BUILDER) this;
	}

	public BUILDER with(String key, long value) {
		bundle.putLong(key, value);
		return (BUILDER) this;
	}

	public BUILDER with(String key, float value) {
		bundle.putFloat(key, value);
		return (BUILDER) this;
	}

	public BUILDER with(String key, double value) {
		bundle.putDouble(key, value);
		return (BUILDER) this;
	}

	public BUILDER with(String key, String value) {
		bundle.putString(key, value);
		return (BUILDER) this;
	}

	/**
	 * Enums are stored as their name() string, and null stays null; MagicFactory.parseEnum turns
	 * the string back into a constant with Enum.valueOf.
	 */
	public BUILDER with(String key, Enum<?> value) {
		bundle.putString(key, value == null ? null : value.name());
		return (BUILDER) this;
	}

	public BUILDER with(String key, Parcelable value) {
		bundle.putParcelable(key, value);
		return (BUILDER) this;
	}

	/**
	 * These get their own names because ArrayList<String> and ArrayList<Integer> erase to the same
	 * type, so overloads of with would clash.
	 */
	public BUILDER withStringList(String key, ArrayList<String> value) {
		bundle.putStringArrayList(key, value);
		return (BUILDER) this;
	}

	public BUILDER withIntList(String key, ArrayList<Integer> value) {
		bundle.putIntegerArrayList(key, value);
		return (BUILDER) this;
	}

	public BUILDER withParcelableList(String key, ArrayList<? extends Parcelable> value) {
		bundle.putParcelableArrayList(key, value);
		return (BUILDER) this;
	}

	public BUILDER with(String key, float[] value) {
		bundle.putFloatArray(key, value);
		return (BUILDER) this;
	}

	public BUILDER with(String key, int[] value) {
		bundle.putIntArray(key, value);
		return (BUILDER) this;
	}

	public BUILDER with(String key, long[] value) {
		bundle.putLongArray(key, value);
		return (BUILDER) this;
	}

	public BUILDER with(String key, String[] value) {
		bundle.putStringArray(key, value);
		return (BUILDER) this;
	}

	public BUILDER with(String key, boolean[] value) {
		bundle.putBooleanArray(key, value);
		return (BUILDER) this;
	}

	public BUILDER with(String key, double[] value) {
		bundle.putDoubleArray(key, value);
		return (BUILDER) this;
	}

	public BUILDER with(String key, Parcelable[] value) {
		bundle.putParcelableArray(key, value);
		return (BUILDER) this;
	}
}
