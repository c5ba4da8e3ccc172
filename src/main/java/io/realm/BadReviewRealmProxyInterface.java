/*
 * Declares the Realm accessors of a BadReview record: four scalar fields (appTitle, bundleId,
 * icon, tryCorrect) plus the banCauses list.
 */
package io.realm;

/**
 * One realmGet$/realmSet$ pair per persisted field of BadReview.
 */
public interface BadReviewRealmProxyInterface {
    public String realmGet$appTitle();
    public void realmSet$appTitle(String value);
    /**
     * banCauses uses the raw RealmList type, so this interface does not fix what its elements are.
     */
    public RealmList realmGet$banCauses();
    public void realmSet$banCauses(RealmList value);
    public String realmGet$bundleId();
    public void realmSet$bundleId(String value);
    public String realmGet$icon();
    public void realmSet$icon(String value);
    public boolean realmGet$tryCorrect();
    public void realmSet$tryCorrect(boolean value);
}
