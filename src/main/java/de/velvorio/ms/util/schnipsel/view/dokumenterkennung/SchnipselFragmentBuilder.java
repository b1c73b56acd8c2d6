/*
 * Gathers the start arguments for SchnipselFragment as key/value pairs in a wrapped
 * FragmentBuilder. Each setter returns the same builder for chaining, and build creates the
 * fragment. The fragment reads these keys in onViewCreated only when there is no saved state, and
 * applies the configs before it runs any start action.
 */
package de.velvorio.ms.util.schnipsel.view.dokumenterkennung;

import de.velvorio.ms.util.schnipsel.enums.PickType;
import de.velvorio.ms.util.schnipsel.view.ImageResultConfig;
import de.velvorio.ms.util.trampolin.args.FragmentBuilder;

import java.io.File;

public class SchnipselFragmentBuilder {
	
	public static final String VIEW_CONFIG = "VIEW_CONFIG";
	public static final String FILE = "FILE";
	public static final String DOCUMENT_LONG = "DOCUMENT_LONG";
	public static final String DOCUMENT_STRING = "DOCUMENT_STRING";
	public static final String PICK_ON_START = "PICK_ON_START";
	public static final String PICK_AND_FIND_ON_START = "PICK_AND_FIND_ON_START";
	public static final String FILE_ON_START = "FILE_ON_START";
	public static final String RESULT_CONFIG = "RESULT_CONFIG";
	
	private FragmentBuilder<SchnipselFragment> builder = new FragmentBuilder<>(SchnipselFragment.class);
	
	/**
	 * Only the absolute path is stored. The fragment turns it back into a File and starts document
	 * detection at once.
	 */
	public SchnipselFragmentBuilder findDocumentInFile(File file) {
		builder.with(FILE_ON_START, file.getAbsolutePath());
		return this;
	}
	
	/**
	 * Unlike withPickType, detection runs on the picked image, because withPickType sets
	 * findOnResult to false first.
	 */
	public SchnipselFragmentBuilder pickAndFindDocument(PickType type) {
		builder.with(PICK_AND_FIND_ON_START, type);
		return this;
	}
	
	public SchnipselFragmentBuilder withPickType(PickType type) {
		builder.with(PICK_ON_START, type);
		return this;
	}
	
	public SchnipselFragmentBuilder withFile(File file) {
		builder.with(FILE, file.getAbsolutePath());
		return this;
	}
	
	public SchnipselFragmentBuilder withDocument(long documentId) {
		builder.with(DOCUMENT_LONG, documentId);
		return this;
	}
	
	public SchnipselFragmentBuilder withDocument(String reference) {
		builder.with(DOCUMENT_STRING, reference);
		return this;
	}
	
	public SchnipselFragmentBuilder withConfig(SchnipselViewConfig config) {
		builder.with(VIEW_CONFIG, config);
		return this;
	}
	
	public SchnipselFragmentBuilder withImageResultConfig(ImageResultConfig resultConfig) {
		builder.with(RESULT_CONFIG, resultConfig);
		return this;
	}
	
	public SchnipselFragment build() {
		return builder.build();
	}
}
