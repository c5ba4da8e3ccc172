package io.realm;

/**
 * One realmGet$/realmSet$ pair per persisted field of Article.
 */
public interface ArticleRealmProxyInterface {
    public String realmGet$alias();
    public void realmSet$alias(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
}
