package de.velvorio.ms.util.schnipsel.gears;

/**
 * Expected height / width of a document. DIN (A4, A5, ...) is 1 : sqrt(2).
 */
public enum DocumentRatio {
    DIN(Math.sqrt(2));

    private final double ratio;

    DocumentRatio(double ratio) {
        this.ratio = ratio;
    }

    public double getRatio() {
        return ratio;
    }
}
