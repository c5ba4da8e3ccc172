package io.realm;

/**
 * One realmGet$/realmSet$ pair per persisted field of QuizStartIn.
 */
public interface QuizStartInRealmProxyInterface {
    public float realmGet$bank();
    public void realmSet$bank(float value);
    public long realmGet$startIn();
    public void realmSet$startIn(long value);
}
