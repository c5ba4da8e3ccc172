/*
 * Holds one row of per-source earning statistics that Gson fills from the JSON keys id, name,
 * icon, amount_sum and count, and that Realm stores keyed by compositeId. compositeId and
 * publicToken have no serialized name, so neither JSON nor either constructor sets them; callers
 * assign them through their setters. Static string and int constants sit alongside the stored
 * fields as fixed values for comparison.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.db;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

@SuppressWarnings("WeakerAccess")
public class StatModel extends RealmObject
{

    /**
     * Primary key for the Realm table; both constructors leave it null, so it stays null until
     * setCompositeId is called, and two rows with the same value cannot be stored separately.
     */
    @PrimaryKey
    private String compositeId;

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("icon")
    private String icon;

    /**
     * Read from the JSON key amount_sum, not from a key named amount.
     */
    @SerializedName("amount_sum")
    private float amount;

    @SerializedName("count")
    private int count;

    /**
     * Not mapped to any JSON key, so a deserialized instance has it null until setPublicToken is
     * called.
     */
    private String publicToken;

    public StatModel()
    {
    }

    /**
     * Builds an unmanaged instance without icon, compositeId or publicToken; icon has no setter
     * here, so it gets a value only from Gson or from a stored copy.
     */
    public StatModel(int id, String name, float amount, int count)
    {
        this.id = id;
        this.name = name;
        this.amount = amount;
        this.count = count;
    }

    public String getCompositeId()
    {
        return compositeId;
    }

    public void setCompositeId(String compositeId)
    {
        this.compositeId = compositeId;
    }


    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getIcon()
    {
        return icon;
    }

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public float getAmount()
    {
        return amount;
    }

    public void setAmount(float amount)
    {
        this.amount = amount;
    }

    public int getCount()
    {
        return count;
    }

    public void setCount(int count)
    {
        this.count = count;
    }

    public String getPublicToken()
    {
        return publicToken;
    }

    public void setPublicToken(String publicToken)
    {
        this.publicToken = publicToken;
    }


    @Ignore
    public static final String PROVIDER_ID_VUNGLE = "Vungle";

    @Ignore
    public static final String PROVIDER_ID_OFFER4APP = "Offer4app";

    @Ignore
    public static final String PROVIDER_ID_ADSCEND = "Adscend";

    @Ignore
    public static final String PROVIDER_ID_FYBER = "Fyber";

    @Ignore
    public static final String PROVIDER_ID_PLAYTOR = "Кран денег";

    @Ignore
    public static final String PROVIDER_ID_NATIVEX = "NativeX";

    @Ignore
    public static final String PROVIDER_ID_ADXMI = "Adxmi";

    @Ignore
    public static final String PROVIDER_ID_ADCOLONY = "AdColony";

    @Ignore
    public static final String PROVIDER_ID_WOOBI = "Woobi";

    /**
     * Int identifiers that use zero and positive values next to negative ones (-1, -2, -3), in the
     * same int type as the id field.
     */
    public static final int ID_REFERRALS = 0;
    public static final int ID_OFFER4APP = 1;
    public static final int ID_SPINNER = -1;
    public static final int ID_QUIZ = -2;
    public static final int ID_GIFTS = -3;
}
