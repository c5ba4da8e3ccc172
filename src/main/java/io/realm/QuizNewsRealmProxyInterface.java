/*
 * Declares the Realm accessors of a QuizNews record: id, reward, startTime and a winners list.
 */
package io.realm;

/**
 * One realmGet$/realmSet$ pair per persisted field of QuizNews.
 */
public interface QuizNewsRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public float realmGet$reward();
    public void realmSet$reward(float value);
    public long realmGet$startTime();
    public void realmSet$startTime(long value);
    /**
     * winners is a raw RealmList; its element type is not fixed here.
     */
    public RealmList realmGet$winners();
    public void realmSet$winners(RealmList value);
}
