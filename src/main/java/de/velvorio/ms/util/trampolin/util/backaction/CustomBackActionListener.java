package de.velvorio.ms.util.trampolin.util.backaction;

/**
 * Asked on a back press before the default handling.
 */
public interface CustomBackActionListener {

    /**
     * @return true if the back press was consumed
     */
    boolean onCustomBackAction();
}
