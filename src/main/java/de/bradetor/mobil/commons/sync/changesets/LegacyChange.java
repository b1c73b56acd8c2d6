package de.bradetor.mobil.commons.sync.changesets;

/**
 * One change of the older CSV change sets (ChangesetStorage): a line "serverId;typeOrdinal", the ordinal of
 * ChangeType.
 */
public class LegacyChange<ChangeSubject extends Enum> {
    private static final String SEPARATOR = ";";

    private final String serverId;
    private final ChangeType type;

    /**
     * @throws NumberFormatException for a line without a known change type
     */
    public LegacyChange(String csvLine) {
        int separator = csvLine.lastIndexOf(SEPARATOR);
        if (separator < 0) throw new NumberFormatException("no change type in: " + csvLine);
        int ordinal = Integer.parseInt(csvLine.substring(separator + 1).trim());
        if (ordinal < 0 || ordinal >= ChangeType.values().length) throw new NumberFormatException("unknown change type: " + ordinal);
        serverId = csvLine.substring(0, separator);
        type = ChangeType.values()[ordinal];
    }

    public String getAsCSVLine() {
        return serverId + SEPARATOR + type.ordinal();
    }

    public String getServerId() {
        return serverId;
    }

    public ChangeType getType() {
        return type;
    }
}
