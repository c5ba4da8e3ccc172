// Stand-in for Realm Java's io.realm.RealmConfiguration: only the name matters to the in-memory Realm (one store
// per name); the other settings concern the file on disk and are accepted as they are.
package io.realm;

public class RealmConfiguration {
    final String name;

    RealmConfiguration(String name) {
        this.name = name;
    }

    public static class Builder {
        private String name = "default.realm";

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder schemaVersion(long version) {
            return this;
        }

        public Builder modules(Object module, Object... more) {
            return this;
        }

        public Builder compactOnLaunch() {
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name);
        }
    }
}
