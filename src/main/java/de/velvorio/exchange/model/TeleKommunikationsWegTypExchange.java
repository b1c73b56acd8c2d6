/*
 * Values parceled by TelekommunikationsWegExchange as ordinals, so their order matters.
 */
package de.velvorio.exchange.model;

public enum TeleKommunikationsWegTypExchange {

    FESTNETZ, MOBIL, EMAIL, FAX, WEB;

}
