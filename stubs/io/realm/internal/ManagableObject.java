// Stand-in for Realm Java's io.realm.internal.ManageableObject, under the spelling that the app imports.
package io.realm.internal;

public interface ManagableObject {
    boolean isManaged();

    boolean isValid();
}
