/*
 * Fixes the receiving package and intent action used to send material exchange data.
 */
package de.velvorio.exchange;

import de.velvorio.exchange.base.ExportDataUtil;

public class MaterialExportDataUtil extends ExportDataUtil<MaterialExchangeData> {

    public MaterialExportDataUtil() {
        super("de.bradetor.mobil.material", "de.bradetor.mobil.material.EXCHANGE");
    }
}
