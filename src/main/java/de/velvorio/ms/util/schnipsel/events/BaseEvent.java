package de.velvorio.ms.util.schnipsel.events;

/**
 * An event that can carry the uuid of the fragment instance it is meant for. An empty uuid
 * reaches every instance.
 */
public class BaseEvent {
    private String uuid = "";

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
