/*
 * Category values parceled by TelekommunikationsWegExchange as ordinals, so their order matters.
 */
package de.velvorio.exchange.model;

public enum TeleKommunikationsWegTypKategorieExchange {

    PRIVAT, GESCHAEFTLICH, SONSTIGE;

}
