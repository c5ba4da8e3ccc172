/*
 * Realm-persisted article identified by an alias, with a title and a body; getText returns the
 * body with each line break turned into an HTML br tag.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.db;

import io.realm.ArticleRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class Article extends RealmObject implements ArticleRealmProxyInterface {

    /**
     * Known alias values; static, so never stored as columns.
     */
    @Ignore
    public static final String ALIAS_HELP = "help";
    @Ignore
    public static final String ALIAS_LICENSE = "license";

    @PrimaryKey
    public String alias;
    public String title;
    public String text;


    /**
     * Title and text start as empty strings so getText works on a fresh object; alias stays null.
     */
    public Article() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$title("");
        realmSet$text("");
    }

    /**
     * Returns an unmanaged article with empty title and text and no alias.
     */
    public static Article getEmpty() {
        return new Article();
    }

    public String getText() {
        // Each "\n" becomes "<br>", so "a\nb" gives "a<br>b"; a null text throws
        // NullPointerException.
        return realmGet$text().replaceAll("\n", "<br>");
    }

    @Override
    public String realmGet$alias() {
        return alias;
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$alias(String alias) {
        this.alias = alias;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
