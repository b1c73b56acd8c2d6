package androidx.lifecycle;

/**
 * Opens the package-private version of a LiveData to the project.
 */
public class LiveDataHelper {

    public static int START_VERSION() {
        return LiveData.START_VERSION;
    }

    public static int getVersion(LiveData liveData) {
        return liveData.getVersion();
    }
}
