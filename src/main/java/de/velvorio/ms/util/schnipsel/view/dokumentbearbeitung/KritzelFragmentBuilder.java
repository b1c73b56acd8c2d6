/*
 * Collects start arguments for `KritzelFragment` under fixed string keys. The fragment's
 * `onCreate` reads these keys, and the `KritzelModel` constructor reads them through its
 * `Bundled…` annotations, so the constants here must stay in step with both readers.
 */
package de.velvorio.ms.util.schnipsel.view.dokumentbearbeitung;

import de.velvorio.ms.util.schnipsel.view.ImageResultConfig;
import de.velvorio.ms.util.trampolin.args.FragmentBuilder;

import java.io.File;

public class KritzelFragmentBuilder {

    public static final String COLOR_ON_START = "COLOR_ON_START";
    public static final String STROKE_WIDTH_ON_START = "STROKE_WIDTH_ON_START";
    public static final String FILE_ON_START = "FILE_ON_START";
    public static final String DOCUMENT_ON_START_LONG = "DOCUMENT_ON_START_LONG";
    public static final String DOCUMENT_ON_START_STRING = "DOCUMENT_ON_START_STRING";
    public static final String EVENT_UUID = "EVENT_UUID";
    public static final String RESULT_CONFIG = "RESULT_CONFIG";

    /**
     * Every setter writes into this one wrapped builder, and `build` hands its collected arguments
     * to the new fragment.
     */
    private FragmentBuilder<KritzelFragment> builder = new FragmentBuilder<>(KritzelFragment.class);

    public KritzelFragmentBuilder withColor(int color) {
        builder.with(COLOR_ON_START, color);
        return this;
    }

    public KritzelFragmentBuilder withStrokeWidth(float width){
        builder.with(STROKE_WIDTH_ON_START, width);
        return this;
    }

    /**
     * Stores only the absolute path; the model rebuilds a `File` from it. `file` must not be null.
     */
    public KritzelFragmentBuilder withFile(File file){
        builder.with(FILE_ON_START, file.getAbsolutePath());
        return this;
    }

    /**
     * The long and string document ids use separate keys; the model uses the long one unless it is
     * -1, then the string one if non-empty.
     */
    public KritzelFragmentBuilder withDocument(long documentId){
        builder.with(DOCUMENT_ON_START_LONG, documentId);
        return this;
    }

    public KritzelFragmentBuilder withDocument(String documentId){
        builder.with(DOCUMENT_ON_START_STRING, documentId);
        return this;
    }

    public KritzelFragmentBuilder withEventUuid(String uuid) {
        builder.with(EVENT_UUID, uuid);
        return this;
    }

    public KritzelFragmentBuilder withImageResultConfig(ImageResultConfig imageResultConfig) {
        builder.with(RESULT_CONFIG, imageResultConfig);
        return this;
    }

    public KritzelFragment build(){
        return builder.build();
    }
}
