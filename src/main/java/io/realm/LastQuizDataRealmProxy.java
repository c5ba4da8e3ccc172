/*
 * Binds the LastQuizData model to a Realm table: each instance wraps one row through a ProxyState
 * and reads and writes four integer columns and two lists of QuizWinner links, using column
 * indices held in LastQuizDataColumnInfo. Static members build the expected schema and column
 * info. They also move data into the Realm from a JSONObject, from a streamed JsonReader, by
 * copying an unmanaged object graph (copyOrUpdate, then copy), or by writing rows directly with
 * insert and insertOrUpdate. createDetachedCopy goes the other way and builds unmanaged copies up
 * to a depth limit. Every copy path passes an identity cache through the nested
 * QuizWinnerRealmProxy calls, so an object reached twice maps to one row or one copy.
 * realm$injectObjectContext must run before any accessor, because it is the only place proxyState
 * and columnInfo are assigned.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.tallavo.earn_app.reward.recharge.video.dataModels.db.LastQuizData;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.QuizWinner;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy class for properties
 */
public class LastQuizDataRealmProxy extends LastQuizData implements RealmObjectProxy, LastQuizDataRealmProxyInterface {

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo. The property
     * names used there must match the names LastQuizDataColumnInfo looks up, or the column lookups
     * will not resolve.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Persisted property names in schema order. The list is wrapped unmodifiable, so callers of
     * getFieldNames share one list and cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("bank");
        fieldNames.add("clientsCount");
        fieldNames.add("winnersCount");
        fieldNames.add("rightPercent");
        fieldNames.add("participants");
        fieldNames.add("winners");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices for this row's table. This stays null until realm$injectObjectContext runs,
     * and every accessor depends on it.
     */
    private LastQuizDataColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the bound row and the construction-time flags the setters consult:
     * whether default values are accepted, and which fields are excluded.
     */
    private ProxyState<LastQuizData> proxyState;
    /**
     * Cached list wrappers, created on first read by the matching getter and then reused. The
     * setters write through a fresh OsList and never replace these caches.
     */
    private RealmList<QuizWinner> participantsRealmList;
    private RealmList<QuizWinner> winnersRealmList;

    /**
     * Dereferences proxyState, which is assigned only in realm$injectObjectContext, so that method
     * must already have run for this instance. Once construction is marked finished, the setters
     * stop treating writes as construction-time defaults.
     */
    LastQuizDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info and construction flags from BaseRealm.objectContext into
     * this proxy. The early return makes repeated calls do nothing, so a later call cannot rebind
     * an instance that already has a row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (LastQuizDataColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the Realm is still usable, then reads the stored long. The cast keeps only the
     * low 32 bits, so a stored 4294967297 would come back as 1.
     */
    @SuppressWarnings("cast")
    public int realmGet$bank() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.bankIndex);
    }

    /**
     * During construction the write is dropped entirely when defaults are not accepted, and the
     * column keeps the value it was created with. Otherwise the value goes through the table
     * without a validity check. After construction, the setter checks the Realm and then writes
     * straight to the row.
     */
    public void realmSet$bank(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.bankIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.bankIndex, value);
    }

    /**
     * Same read path as realmGet$bank, on the clientsCount column.
     */
    @SuppressWarnings("cast")
    public int realmGet$clientsCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.clientsCountIndex);
    }

    /**
     * Same construction and post-construction rules as realmSet$bank, on the clientsCount column.
     */
    public void realmSet$clientsCount(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.clientsCountIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.clientsCountIndex, value);
    }

    /**
     * Same read path as realmGet$bank, on the winnersCount column.
     */
    @SuppressWarnings("cast")
    public int realmGet$winnersCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.winnersCountIndex);
    }

    /**
     * Same construction and post-construction rules as realmSet$bank, on the winnersCount column.
     */
    public void realmSet$winnersCount(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.winnersCountIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.winnersCountIndex, value);
    }

    /**
     * Same read path as realmGet$bank, on the rightPercent column.
     */
    @SuppressWarnings("cast")
    public int realmGet$rightPercent() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.rightPercentIndex);
    }

    /**
     * Same construction and post-construction rules as realmSet$bank, on the rightPercent column.
     */
    public void realmSet$rightPercent(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.rightPercentIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.rightPercentIndex, value);
    }

    /**
     * Builds a RealmList over the row's link list on the first call and caches it, so later calls
     * return the same live instance. The Realm validity check still runs on every call.
     */
    public RealmList<QuizWinner> realmGet$participants() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (participantsRealmList != null) {
            return participantsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.participantsIndex);
            participantsRealmList = new RealmList<QuizWinner>(QuizWinner.class, osList, proxyState.getRealm$realm());
            return participantsRealmList;
        }
    }

    /**
     * Replaces the stored participants links with the given list. During construction the call is
     * ignored when defaults are rejected or when "participants" is excluded, which is how JSON
     * creation keeps construction values out of the list.
     */
    public void realmSet$participants(RealmList<QuizWinner> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("participants")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<QuizWinner> original = value;
                value = new RealmList<QuizWinner>();
                for (QuizWinner item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.participantsIndex);
        // For lists of equal lengths, set each element in place instead of clearing the target list.
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == osList.size()) {
            for (int i = 0; i < objects; i++) {
                QuizWinner linkedObject = value.get(i);
                // Each element is checked by checkValidObject before its row index is read through
                // the RealmObjectProxy cast.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                QuizWinner linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same caching behaviour as realmGet$participants, on the winners column.
     */
    public RealmList<QuizWinner> realmGet$winners() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (winnersRealmList != null) {
            return winnersRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.winnersIndex);
            winnersRealmList = new RealmList<QuizWinner>(QuizWinner.class, osList, proxyState.getRealm$realm());
            return winnersRealmList;
        }
    }

    /**
     * Same flow as realmSet$participants, on the winners column and with "winners" as the
     * exclusion name.
     */
    public void realmSet$winners(RealmList<QuizWinner> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("winners")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<QuizWinner> original = value;
                value = new RealmList<QuizWinner>();
                for (QuizWinner item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.winnersIndex);
        // For lists of equal lengths, set each element in place instead of clearing the target list.
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == osList.size()) {
            for (int i = 0; i < objects; i++) {
                QuizWinner linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                QuizWinner linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * The builder's second argument matches the six properties added here: four integer properties
     * and two link lists targeting the QuizWinner table. LastQuizDataColumnInfo resolves these
     * names into column indices.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LastQuizData", 6, 0);
        builder.addPersistedProperty("bank", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("clientsCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("winnersCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("rightPercent", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("participants", RealmFieldType.LIST, "QuizWinner");
        builder.addPersistedLinkProperty("winners", RealmFieldType.LIST, "QuizWinner");
        return builder.build();
    }

    /**
     * Returns the instance built at class load; no new schema object is made per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves this model's column indices against the given schema.
     */
    public static LastQuizDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LastQuizDataColumnInfo(schemaInfo);
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed object and fills it from whichever JSON keys are present; absent keys
     * keep the values from creation. The update flag is only passed on to the nested QuizWinner
     * calls, because this object is always created fresh.
     */
    public static LastQuizData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // List keys that are present in the JSON are excluded, so the list setters ignore
        // construction-time values for them. That leaves the JSON arrays as the only list content
        // written.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("participants")) {
            excludeFields.add("participants");
        }
        if (json.has("winners")) {
            excludeFields.add("winners");
        }
        LastQuizData obj = realm.createObjectInternal(LastQuizData.class, true, excludeFields);

        final LastQuizDataRealmProxyInterface objProxy = (LastQuizDataRealmProxyInterface) obj;
        // A JSON null for an int column throws IllegalArgumentException. A value that is not
        // numeric makes getInt throw JSONException.
        if (json.has("bank")) {
            if (json.isNull("bank")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'bank' to null.");
            } else {
                objProxy.realmSet$bank((int) json.getInt("bank"));
            }
        }
        if (json.has("clientsCount")) {
            if (json.isNull("clientsCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'clientsCount' to null.");
            } else {
                objProxy.realmSet$clientsCount((int) json.getInt("clientsCount"));
            }
        }
        if (json.has("winnersCount")) {
            if (json.isNull("winnersCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'winnersCount' to null.");
            } else {
                objProxy.realmSet$winnersCount((int) json.getInt("winnersCount"));
            }
        }
        if (json.has("rightPercent")) {
            if (json.isNull("rightPercent")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rightPercent' to null.");
            } else {
                objProxy.realmSet$rightPercent((int) json.getInt("rightPercent"));
            }
        }
        // A JSON null clears the list through the setter. An array clears the list and then
        // appends one QuizWinner per element, each created or updated by QuizWinnerRealmProxy; for
        // example, a two-element array yields two links in array order.
        if (json.has("participants")) {
            if (json.isNull("participants")) {
                objProxy.realmSet$participants(null);
            } else {
                objProxy.realmGet$participants().clear();
                JSONArray array = json.getJSONArray("participants");
                for (int i = 0; i < array.length(); i++) {
                    QuizWinner item = QuizWinnerRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$participants().add(item);
                }
            }
        }
        if (json.has("winners")) {
            if (json.isNull("winners")) {
                objProxy.realmSet$winners(null);
            } else {
                objProxy.realmGet$winners().clear();
                JSONArray array = json.getJSONArray("winners");
                for (int i = 0; i < array.length(); i++) {
                    QuizWinner item = QuizWinnerRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$winners().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged LastQuizData and copies it into the Realm only after
     * the closing brace has been read. Unknown keys are skipped. A key that appears twice
     * overwrites its earlier value, and a repeated list key starts a new list.
     */
    @SuppressWarnings("cast")
    public static LastQuizData createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        LastQuizData obj = new LastQuizData();
        final LastQuizDataRealmProxyInterface objProxy = (LastQuizDataRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("bank")) {
                // The null token is consumed before throwing, so the reader is left past the
                // offending value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'bank' to null.");
                } else {
                    objProxy.realmSet$bank((int) reader.nextInt());
                }
            } else if (name.equals("clientsCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'clientsCount' to null.");
                } else {
                    objProxy.realmSet$clientsCount((int) reader.nextInt());
                }
            } else if (name.equals("winnersCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'winnersCount' to null.");
                } else {
                    objProxy.realmSet$winnersCount((int) reader.nextInt());
                }
            } else if (name.equals("rightPercent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'rightPercent' to null.");
                } else {
                    objProxy.realmSet$rightPercent((int) reader.nextInt());
                }
            } else if (name.equals("participants")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$participants(null);
                } else {
                    // A fresh list is set first so each parsed element can be appended through the
                    // getter. QuizWinnerRealmProxy reads each element from the same reader,
                    // keeping the reader and this loop in step.
                    objProxy.realmSet$participants(new RealmList<QuizWinner>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        QuizWinner item = QuizWinnerRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$participants().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("winners")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$winners(null);
                } else {
                    objProxy.realmSet$winners(new RealmList<QuizWinner>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        QuizWinner item = QuizWinnerRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$winners().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The whole unmanaged graph, lists included, goes to copyToRealm, which returns the
        // managed object.
        return realm.copyToRealm(obj);
    }

    /**
     * An object already managed by a Realm on another thread is rejected with
     * IllegalArgumentException; that check comes before the path comparison. An object managed at
     * the same path is returned unchanged. Otherwise the cache is consulted, so an object already
     * copied in this operation maps to the same managed copy, and only then is copy called.
     */
    public static LastQuizData copyOrUpdate(Realm realm, LastQuizData object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LastQuizData) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates the row with defaults rejected, so the model's construction-time values are not
     * written. Only the source's values end up in the row.
     */
    public static LastQuizData copy(Realm realm, LastQuizData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LastQuizData) cachedRealmObject;
        } else {
            // rejecting default values
            LastQuizData realmObject = realm.createObjectInternal(LastQuizData.class, false, Collections.<String>emptyList());
            // Registered before the lists are copied. Any later lookup of the same source during
            // this operation, including lookups from nested calls sharing the cache, then gets
            // this copy instead of creating another.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            final LastQuizDataRealmProxyInterface realmObjectSource = (LastQuizDataRealmProxyInterface) newObject;
            final LastQuizDataRealmProxyInterface realmObjectCopy = (LastQuizDataRealmProxyInterface) realmObject;
            realmObjectCopy.realmSet$bank(realmObjectSource.realmGet$bank());
            realmObjectCopy.realmSet$clientsCount(realmObjectSource.realmGet$clientsCount());
            realmObjectCopy.realmSet$winnersCount(realmObjectSource.realmGet$winnersCount());
            realmObjectCopy.realmSet$rightPercent(realmObjectSource.realmGet$rightPercent());

            // A null source list leaves the target list as created. Otherwise the target is
            // cleared and rebuilt in source order: items already in the cache are reused, and the
            // rest go through QuizWinnerRealmProxy.copyOrUpdate with the same cache.
            RealmList<QuizWinner> participantsList = realmObjectSource.realmGet$participants();
            if (participantsList != null) {
                RealmList<QuizWinner> participantsRealmList = realmObjectCopy.realmGet$participants();
                participantsRealmList.clear();
                for (int i = 0; i < participantsList.size(); i++) {
                    QuizWinner item = participantsList.get(i);
                    QuizWinner cacheitem = (QuizWinner) cache.get(item);
                    if (cacheitem != null) {
                        participantsRealmList.add(cacheitem);
                    } else {
                        participantsRealmList.add(QuizWinnerRealmProxy.copyOrUpdate(realm, item, update, cache));
                    }
                }
            }

            // Same rebuild as for participants, on the winners list.
            RealmList<QuizWinner> winnersList = realmObjectSource.realmGet$winners();
            if (winnersList != null) {
                RealmList<QuizWinner> winnersRealmList = realmObjectCopy.realmGet$winners();
                winnersRealmList.clear();
                for (int i = 0; i < winnersList.size(); i++) {
                    QuizWinner item = winnersList.get(i);
                    QuizWinner cacheitem = (QuizWinner) cache.get(item);
                    if (cacheitem != null) {
                        winnersRealmList.add(cacheitem);
                    } else {
                        winnersRealmList.add(QuizWinnerRealmProxy.copyOrUpdate(realm, item, update, cache));
                    }
                }
            }
            return realmObject;
        }
    }

    /**
     * Writes an object straight into the table and returns its row index, without creating a
     * managed proxy. An object already managed by a Realm at the same path is not rewritten; its
     * existing index is returned. Unlike copyOrUpdate, this method makes no thread check.
     */
    public static long insert(Realm realm, LastQuizData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(LastQuizData.class);
        long tableNativePtr = table.getNativePtr();
        LastQuizDataColumnInfo columnInfo = (LastQuizDataColumnInfo) realm.getSchema().getColumnInfo(LastQuizData.class);
        // The new index goes into the cache before the lists are written, so nested inserts that
        // reach this object again reuse the row instead of creating another.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // The int values are widened to long and written column by column through the native table
        // pointer.
        Table.nativeSetLong(tableNativePtr, columnInfo.bankIndex, rowIndex, ((LastQuizDataRealmProxyInterface) object).realmGet$bank(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.clientsCountIndex, rowIndex, ((LastQuizDataRealmProxyInterface) object).realmGet$clientsCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.winnersCountIndex, rowIndex, ((LastQuizDataRealmProxyInterface) object).realmGet$winnersCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.rightPercentIndex, rowIndex, ((LastQuizDataRealmProxyInterface) object).realmGet$rightPercent(), false);

        // Lists are written only when non-null. Each item's row index comes from the cache, or
        // else from a recursive QuizWinnerRealmProxy.insert, and links are appended in source
        // order.
        RealmList<QuizWinner> participantsList = ((LastQuizDataRealmProxyInterface) object).realmGet$participants();
        if (participantsList != null) {
            // The row was created just before, so this link list starts empty and appending alone
            // builds it.
            OsList participantsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.participantsIndex);
            for (QuizWinner participantsItem : participantsList) {
                Long cacheItemIndexparticipants = cache.get(participantsItem);
                if (cacheItemIndexparticipants == null) {
                    cacheItemIndexparticipants = QuizWinnerRealmProxy.insert(realm, participantsItem, cache);
                }
                participantsOsList.addRow(cacheItemIndexparticipants);
            }
        }

        RealmList<QuizWinner> winnersList = ((LastQuizDataRealmProxyInterface) object).realmGet$winners();
        if (winnersList != null) {
            OsList winnersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.winnersIndex);
            for (QuizWinner winnersItem : winnersList) {
                Long cacheItemIndexwinners = cache.get(winnersItem);
                if (cacheItemIndexwinners == null) {
                    cacheItemIndexwinners = QuizWinnerRealmProxy.insert(realm, winnersItem, cache);
                }
                winnersOsList.addRow(cacheItemIndexwinners);
            }
        }

        return rowIndex;
    }

    /**
     * Looks up the table and column info once for the whole batch. Objects already in the cache
     * are skipped, so an object repeated in the iterator is written once. A managed object at the
     * same path is only recorded in the cache with its existing index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LastQuizData.class);
        long tableNativePtr = table.getNativePtr();
        LastQuizDataColumnInfo columnInfo = (LastQuizDataColumnInfo) realm.getSchema().getColumnInfo(LastQuizData.class);
        LastQuizData object = null;
        while (objects.hasNext()) {
            object = (LastQuizData) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.bankIndex, rowIndex, ((LastQuizDataRealmProxyInterface) object).realmGet$bank(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.clientsCountIndex, rowIndex, ((LastQuizDataRealmProxyInterface) object).realmGet$clientsCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.winnersCountIndex, rowIndex, ((LastQuizDataRealmProxyInterface) object).realmGet$winnersCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.rightPercentIndex, rowIndex, ((LastQuizDataRealmProxyInterface) object).realmGet$rightPercent(), false);

                RealmList<QuizWinner> participantsList = ((LastQuizDataRealmProxyInterface) object).realmGet$participants();
                if (participantsList != null) {
                    OsList participantsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.participantsIndex);
                    for (QuizWinner participantsItem : participantsList) {
                        Long cacheItemIndexparticipants = cache.get(participantsItem);
                        if (cacheItemIndexparticipants == null) {
                            cacheItemIndexparticipants = QuizWinnerRealmProxy.insert(realm, participantsItem, cache);
                        }
                        participantsOsList.addRow(cacheItemIndexparticipants);
                    }
                }

                RealmList<QuizWinner> winnersList = ((LastQuizDataRealmProxyInterface) object).realmGet$winners();
                if (winnersList != null) {
                    OsList winnersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.winnersIndex);
                    for (QuizWinner winnersItem : winnersList) {
                        Long cacheItemIndexwinners = cache.get(winnersItem);
                        if (cacheItemIndexwinners == null) {
                            cacheItemIndexwinners = QuizWinnerRealmProxy.insert(realm, winnersItem, cache);
                        }
                        winnersOsList.addRow(cacheItemIndexwinners);
                    }
                }

            }
        }
    }

    /**
     * Same as insert, except that nested items go through QuizWinnerRealmProxy.insertOrUpdate and
     * the lists use the set-in-place or clear-and-append rule. A new row is always created for an
     * unmanaged object; no existing LastQuizData row is looked up.
     */
    public static long insertOrUpdate(Realm realm, LastQuizData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(LastQuizData.class);
        long tableNativePtr = table.getNativePtr();
        LastQuizDataColumnInfo columnInfo = (LastQuizDataColumnInfo) realm.getSchema().getColumnInfo(LastQuizData.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.bankIndex, rowIndex, ((LastQuizDataRealmProxyInterface) object).realmGet$bank(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.clientsCountIndex, rowIndex, ((LastQuizDataRealmProxyInterface) object).realmGet$clientsCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.winnersCountIndex, rowIndex, ((LastQuizDataRealmProxyInterface) object).realmGet$winnersCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.rightPercentIndex, rowIndex, ((LastQuizDataRealmProxyInterface) object).realmGet$rightPercent(), false);

        // The link list of a freshly created row is empty, so the in-place branch only runs for an
        // empty source list, where its loop does nothing. A source list of two items goes to the
        // other branch, which clears the empty list and appends both. A null source leaves the
        // list empty.
        OsList participantsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.participantsIndex);
        RealmList<QuizWinner> participantsList = ((LastQuizDataRealmProxyInterface) object).realmGet$participants();
        if (participantsList != null && participantsList.size() == participantsOsList.size()) {
            int objectCount = participantsList.size();
            for (int i = 0; i < objectCount; i++) {
                QuizWinner participantsItem = participantsList.get(i);
                Long cacheItemIndexparticipants = cache.get(participantsItem);
                if (cacheItemIndexparticipants == null) {
                    cacheItemIndexparticipants = QuizWinnerRealmProxy.insertOrUpdate(realm, participantsItem, cache);
                }
                participantsOsList.setRow(i, cacheItemIndexparticipants);
            }
        } else {
            participantsOsList.removeAll();
            if (participantsList != null) {
                for (QuizWinner participantsItem : participantsList) {
                    Long cacheItemIndexparticipants = cache.get(participantsItem);
                    if (cacheItemIndexparticipants == null) {
                        cacheItemIndexparticipants = QuizWinnerRealmProxy.insertOrUpdate(realm, participantsItem, cache);
                    }
                    participantsOsList.addRow(cacheItemIndexparticipants);
                }
            }
        }

        // Same sync rule as participants, on the winners list.
        OsList winnersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.winnersIndex);
        RealmList<QuizWinner> winnersList = ((LastQuizDataRealmProxyInterface) object).realmGet$winners();
        if (winnersList != null && winnersList.size() == winnersOsList.size()) {
            int objectCount = winnersList.size();
            for (int i = 0; i < objectCount; i++) {
                QuizWinner winnersItem = winnersList.get(i);
                Long cacheItemIndexwinners = cache.get(winnersItem);
                if (cacheItemIndexwinners == null) {
                    cacheItemIndexwinners = QuizWinnerRealmProxy.insertOrUpdate(realm, winnersItem, cache);
                }
                winnersOsList.setRow(i, cacheItemIndexwinners);
            }
        } else {
            winnersOsList.removeAll();
            if (winnersList != null) {
                for (QuizWinner winnersItem : winnersList) {
                    Long cacheItemIndexwinners = cache.get(winnersItem);
                    if (cacheItemIndexwinners == null) {
                        cacheItemIndexwinners = QuizWinnerRealmProxy.insertOrUpdate(realm, winnersItem, cache);
                    }
                    winnersOsList.addRow(cacheItemIndexwinners);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It resolves the table once and skips cached objects, as the
     * batch insert does.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LastQuizData.class);
        long tableNativePtr = table.getNativePtr();
        LastQuizDataColumnInfo columnInfo = (LastQuizDataColumnInfo) realm.getSchema().getColumnInfo(LastQuizData.class);
        LastQuizData object = null;
        while (objects.hasNext()) {
            object = (LastQuizData) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.bankIndex, rowIndex, ((LastQuizDataRealmProxyInterface) object).realmGet$bank(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.clientsCountIndex, rowIndex, ((LastQuizDataRealmProxyInterface) object).realmGet$clientsCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.winnersCountIndex, rowIndex, ((LastQuizDataRealmProxyInterface) object).realmGet$winnersCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.rightPercentIndex, rowIndex, ((LastQuizDataRealmProxyInterface) object).realmGet$rightPercent(), false);

                OsList participantsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.participantsIndex);
                RealmList<QuizWinner> participantsList = ((LastQuizDataRealmProxyInterface) object).realmGet$participants();
                if (participantsList != null && participantsList.size() == participantsOsList.size()) {
                    int objectCount = participantsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        QuizWinner participantsItem = participantsList.get(i);
                        Long cacheItemIndexparticipants = cache.get(participantsItem);
                        if (cacheItemIndexparticipants == null) {
                            cacheItemIndexparticipants = QuizWinnerRealmProxy.insertOrUpdate(realm, participantsItem, cache);
                        }
                        participantsOsList.setRow(i, cacheItemIndexparticipants);
                    }
                } else {
                    participantsOsList.removeAll();
                    if (participantsList != null) {
                        for (QuizWinner participantsItem : participantsList) {
                            Long cacheItemIndexparticipants = cache.get(participantsItem);
                            if (cacheItemIndexparticipants == null) {
                                cacheItemIndexparticipants = QuizWinnerRealmProxy.insertOrUpdate(realm, participantsItem, cache);
                            }
                            participantsOsList.addRow(cacheItemIndexparticipants);
                        }
                    }
                }

                OsList winnersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.winnersIndex);
                RealmList<QuizWinner> winnersList = ((LastQuizDataRealmProxyInterface) object).realmGet$winners();
                if (winnersList != null && winnersList.size() == winnersOsList.size()) {
                    int objectCount = winnersList.size();
                    for (int i = 0; i < objectCount; i++) {
                        QuizWinner winnersItem = winnersList.get(i);
                        Long cacheItemIndexwinners = cache.get(winnersItem);
                        if (cacheItemIndexwinners == null) {
                            cacheItemIndexwinners = QuizWinnerRealmProxy.insertOrUpdate(realm, winnersItem, cache);
                        }
                        winnersOsList.setRow(i, cacheItemIndexwinners);
                    }
                } else {
                    winnersOsList.removeAll();
                    if (winnersList != null) {
                        for (QuizWinner winnersItem : winnersList) {
                            Long cacheItemIndexwinners = cache.get(winnersItem);
                            if (cacheItemIndexwinners == null) {
                                cacheItemIndexwinners = QuizWinnerRealmProxy.insertOrUpdate(realm, winnersItem, cache);
                            }
                            winnersOsList.addRow(cacheItemIndexwinners);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object and, down to maxDepth, copies of its linked
     * QuizWinners. Returns null when the input is null or the depth limit has been passed.
     */
    public static LastQuizData createDetachedCopy(LastQuizData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records the shallowest depth at which each object was copied. An object met
        // again at the same or a greater depth reuses its copy. One met at a shallower depth is
        // refilled in place so it can be copied further: for example, first seen at depth 2 with
        // maxDepth 2 its lists were nulled, and when it is met again at depth 1 its lists get
        // copied.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LastQuizData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LastQuizData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (LastQuizData) cachedObject.object;
            }
            unmanagedObject = (LastQuizData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Scalars are always copied, whatever the depth.
        final LastQuizDataRealmProxyInterface unmanagedCopy = (LastQuizDataRealmProxyInterface) unmanagedObject;
        final LastQuizDataRealmProxyInterface realmSource = (LastQuizDataRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$bank(realmSource.realmGet$bank());
        unmanagedCopy.realmSet$clientsCount(realmSource.realmGet$clientsCount());
        unmanagedCopy.realmSet$winnersCount(realmSource.realmGet$winnersCount());
        unmanagedCopy.realmSet$rightPercent(realmSource.realmGet$rightPercent());

        // Deep copy of participants
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$participants(null);
        } else {
            // Each element is copied at currentDepth + 1 through QuizWinnerRealmProxy with the
            // shared cache, and list order is kept.
            RealmList<QuizWinner> managedparticipantsList = realmSource.realmGet$participants();
            RealmList<QuizWinner> unmanagedparticipantsList = new RealmList<QuizWinner>();
            unmanagedCopy.realmSet$participants(unmanagedparticipantsList);
            int nextDepth = currentDepth + 1;
            int size = managedparticipantsList.size();
            for (int i = 0; i < size; i++) {
                QuizWinner item = QuizWinnerRealmProxy.createDetachedCopy(managedparticipantsList.get(i), nextDepth, maxDepth, cache);
                unmanagedparticipantsList.add(item);
            }
        }

        // Deep copy of winners
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$winners(null);
        } else {
            // Same deep copy as participants, on the winners list.
            RealmList<QuizWinner> managedwinnersList = realmSource.realmGet$winners();
            RealmList<QuizWinner> unmanagedwinnersList = new RealmList<QuizWinner>();
            unmanagedCopy.realmSet$winners(unmanagedwinnersList);
            int nextDepth = currentDepth + 1;
            int size = managedwinnersList.size();
            for (int i = 0; i < size; i++) {
                QuizWinner item = QuizWinnerRealmProxy.createDetachedCopy(managedwinnersList.get(i), nextDepth, maxDepth, cache);
                unmanagedwinnersList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Exposes the row binding that the static copy and insert methods read to decide whether an
     * object is already managed, and at which row index.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and row index, the same three values equals compares, so
     * proxies for the same row hash alike. The long index is folded to an int by xoring its
     * halves; index 5, for example, contributes 5. The proxy must already be bound.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and point to the same row index, in a
     * table of the same name, in a Realm at the same path, even if they are distinct Java
     * instances. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LastQuizDataRealmProxy aLastQuizData = (LastQuizDataRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aLastQuizData.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLastQuizData.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aLastQuizData.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns the table name that the schema builder and the column-info lookup also use.
     */
    public static String getSimpleClassName() {
        return "LastQuizData";
    }

    /**
     * Holds the column index of each property of this model, as resolved from the schema. The
     * accessors and the static insert methods read these indices instead of looking columns up by
     * name.
     */
    static final class LastQuizDataColumnInfo extends ColumnInfo {
        long bankIndex;
        long clientsCountIndex;
        long winnersCountIndex;
        long rightPercentIndex;
        long participantsIndex;
        long winnersIndex;

        /**
         * The capacity 6 matches the six properties. Each index is looked up by name, so renaming
         * a property means changing it here, in FIELD_NAMES and in the schema builder together.
         */
        LastQuizDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LastQuizData");
            this.bankIndex = addColumnDetails("bank", objectSchemaInfo);
            this.clientsCountIndex = addColumnDetails("clientsCount", objectSchemaInfo);
            this.winnersCountIndex = addColumnDetails("winnersCount", objectSchemaInfo);
            this.rightPercentIndex = addColumnDetails("rightPercent", objectSchemaInfo);
            this.participantsIndex = addColumnDetails("participants", objectSchemaInfo);
            this.winnersIndex = addColumnDetails("winners", objectSchemaInfo);
        }

        /**
         * The base class copies its own state, then copy(src, this) copies the six indices.
         */
        LastQuizDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a copy with the requested mutability through the copy constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new LastQuizDataColumnInfo(this, mutable);
        }

        /**
         * Must assign every index field. Any field left out would keep its default of 0 in copies
         * and point at the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LastQuizDataColumnInfo src = (LastQuizDataColumnInfo) rawSrc;
            final LastQuizDataColumnInfo dst = (LastQuizDataColumnInfo) rawDst;
            dst.bankIndex = src.bankIndex;
            dst.clientsCountIndex = src.clientsCountIndex;
            dst.winnersCountIndex = src.winnersCountIndex;
            dst.rightPercentIndex = src.rightPercentIndex;
            dst.participantsIndex = src.participantsIndex;
            dst.winnersIndex = src.winnersIndex;
        }
    }
}
