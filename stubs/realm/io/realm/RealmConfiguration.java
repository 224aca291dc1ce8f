// Stand-in for Realm Java (io.realm), written from the app's calls. Only the path matters here: it
// names the in-memory store. Schema and migration settings have no effect on data held in memory.
package io.realm;

import java.io.File;

public class RealmConfiguration {

    private final String path;

    private RealmConfiguration(String path) {
        this.path = path;
    }

    /** The file Realm would use: "default.realm" in the files folder given to Realm.init. */
    public String getPath() {
        return path;
    }

    public static class Builder {
        private final File directory;

        /** Needs Realm.init to have run, as Realm's builder does. */
        public Builder() {
            this.directory = Realm.applicationFilesDir();
        }

        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(new File(directory, Realm.DEFAULT_REALM_NAME).getAbsolutePath());
        }
    }
}
