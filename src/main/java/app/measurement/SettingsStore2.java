/*
 * Keeps, for each string key, a settings message together with lookups derived from it: item
 * attributes, per-entry allowed and enabled flags, per-entry limits and an optional tag string.
 * loadConfig fills these caches from the first matching database row the first time a key is
 * queried, and the query methods (resolve, getIntValue, isFlagEnabled, isPermitted, getConfig)
 * call it before reading the maps. saveConfig parses new bytes into the same caches. Inside one
 * transaction it then rewrites the key's entry and device-settings rows from the message's tags
 * and prunes old rows. Last, it stores the message with its tags removed.
 */
package app.measurement;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import android.util.Pair;

import com.decryptstringmanager.DecryptString;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import app.collection.StringMap;
import app.common.Assertions;
import app.core.ContextBuilder;
import app.core.DeviceSettings;
import app.core.DeviceSettingsBuilder;
import app.measurement.FeatureFlags;
import app.core.ItemBuilder;
import app.core.ItemEntry;
import app.core.ItemEntryBuilder;
import app.core.MessageBuilder2;
import app.core.Options;
import app.core.OptionsBuilder;
import app.core.RecordItem;
import app.core.RecordListMessage;
import app.core.RecordTag;
import app.core.RequestInfo;
import app.core.StorageException;
import app.core.TagBuilder;
import app.net.NetUtils;
import app.time.Clock;

/**
 * All six maps share the same keys and are written together by loadConfig and saveConfig. A key
 * whose lookup found nothing holds null in every map, and because loadConfig only tests for a null
 * config, each later query for that key reads the database again.
 */
public final class SettingsStore2 extends BaseScheduler implements PairResolver {
   // attributes by key
   public final Map<String, Map<String, String>> enabledMap = new StringMap<>();
   // allowed flags of entries by key
   public final Map<String, Map<String, Boolean>> boolValues = new StringMap<>();
   // enabled flags of entries by key
   public final Map<String, Map<String, Boolean>> boolValues2 = new StringMap<>();
   // parsed configs by key
   public final Map<String, RecordListMessage> configs = new StringMap<>();
   /**
    * Tag string stored with each key's row. loadConfig keeps it only when the STORE_CONFIG_TAG
    * flag is on; saveConfig caches the tag it was passed.
    */
   public final Map<String, String> tags = new StringMap<>();
   // limit values of entries by key
   public final Map<String, Map<String, Integer>> intValues = new StringMap<>();

   public SettingsStore2(Controller controller) {
      super(controller);
   }

   /**
    * Items are put in list order, so when two items share a name the later value wins. A config
    * with no items gives an empty map, never null.
    */
   public static final Map<String, String> toAttributeMap(RecordListMessage config) {
      // convert config into map of attributes
      StringMap<String, String> attributes = new StringMap<>();
      Iterator<RecordItem> iterator = config.getItemList().iterator();

      while(iterator.hasNext()) {
         RecordItem item = iterator.next();
         attributes.put(item.getName(), item.getValue());
      }

      return attributes;
   }

    public static final void noOp(RecordListMessage config, float f, boolean z, byte b, short s) {
        double d = 42 * 210 + 210;
    }

    public static final void noOp(RecordListMessage config, short s, float f, byte b, boolean z) {
        double d = 42 * 210 + 210;
    }

    public static final void noOp(RecordListMessage config, boolean z, short s, float f, byte b) {
        double d = 42 * 210 + 210;
    }

    /**
     * Never returns null. Both null bytes and bytes that fail to parse yield the default (empty)
     * instance, so callers always get a message to build on. A parse failure is logged with the
     * key.
     */
    public final RecordListMessage parseConfig(String key, byte[] configBytes) {
       String errorMessage = DecryptString.decryptString("7c4a8f554e4857e1d4546079295763c9ed4dbf9e8c73373bf50c80e2ceadca159c4bd2199655ab80fed3003649236c2a");
       if(configBytes != null) {
          try {
              // lets the checked StorageException be caught below
              if (false) {
                  throw (StorageException) null;
              }
              RecordListMessage config = EventHelper.parseInto(RecordListMessage.newBuilder(), configBytes).build();
              // Logs the timestamp and title of the parsed message, passing null for either one
              // that is not set.
              service.getLogger().verboseLogger.log(DecryptString.decryptString("266d3a3f59238a8d9834c9faf3291d7e469db91d5cf5f9c3fa884dab79eba5c74df309d1d400f7e8239b0cf9fc9e391d"), config.hasTimestamp() ? Long.valueOf(config.getTimestamp()) : null, config.hasTitle() ? config.getTitle() : null);
              return config;
          } catch (StorageException | RuntimeException exception) {
              service.getLogger().errorLogger.log(errorMessage, AppLogger.wrapString(key), exception);
              return RecordListMessage.getDefaultInstance();
          }
       }

       return RecordListMessage.getDefaultInstance();
    }

    /**
     * Rewrites the entry names inside configBuilder in place and replaces this key's three flag
     * and limit maps with fresh ones. Allowed flags are keyed by the name as read. Enabled flags
     * and limits are read after normalization, so they use the normalized name.
     */
    public final void parseEntries(String key, ContextBuilder configBuilder) {
        StringMap allowedByName = new StringMap();
        StringMap enabledByName = new StringMap();
        StringMap limitsByName = new StringMap();

        // The count is read each pass, but it stays the same because setEntry replaces the entry
        // at the same index.
        for(int index = 0; index < configBuilder.instance.getEntryCount(); ++index) {
            OptionsBuilder optionsBuilder = configBuilder.instance.getEntry(index).toBuilder();
            // An entry with an empty or null name is logged and left out of all three maps.
            if(TextUtils.isEmpty(optionsBuilder.getName())) {
                service.getLogger().errorLogger.log(DecryptString.decryptString("9a729d760270e07e38f6b4383f982edc57adb09c9e4671deb1965cdd0a024747a259cef397fce8b3d19638594470cdf1"));
            } else {
                String name = optionsBuilder.getName();
                // If normalization gives an empty or null result, the entry keeps its name and
                // nothing in the builder is changed.
                String normalizedName = Assertions.normalizeString(optionsBuilder.getName(), Clock.ALPHA_PATTERN, Clock.NUMERIC_PATTERN);
                if(!TextUtils.isEmpty(normalizedName)) {
                    // A builder that has already produced a message copies its instance before
                    // changing it, so a message built earlier is not altered. The same guard comes
                    // before every setter in this class.
                    if (optionsBuilder.isBuilt) {
                        optionsBuilder.copyOnWrite();
                        optionsBuilder.isBuilt = false;
                    }
                    Options.setName(optionsBuilder.instance, normalizedName);
                    if (configBuilder.isBuilt) {
                        configBuilder.copyOnWrite();
                        configBuilder.isBuilt = false;
                    }
                    RecordListMessage.setEntry(configBuilder.instance, index, optionsBuilder.build());
                }

                allowedByName.put(name, optionsBuilder.instance.isAllowed());
                enabledByName.put(optionsBuilder.getName(), optionsBuilder.instance.isEnabled());
                // Limits are recorded only for active entries and only within 2 to 65535
                // inclusive. For example, a limit of 1 or 70000 is logged and dropped, and
                // getIntValue then returns 1 for that name.
                if(optionsBuilder.instance.isActive()) {
                    if(optionsBuilder.getLimit() >= 2 && optionsBuilder.getLimit() <= 65535) {
                        limitsByName.put(optionsBuilder.getName(), optionsBuilder.getLimit());
                    } else {
                        EventLogger logger = service.getLogger().errorLogger;
                        String limitName = optionsBuilder.getName();
                        Integer limit = optionsBuilder.getLimit();
                        logger.log(DecryptString.decryptString("d5bf663cecac20d96960b92d89536b24b1c2e09f328926c0298a8e6700ec2215db1b6254afe25580bdbabdea4569f084"), limitName, limit);
                    }
                }
            }
        }

        this.boolValues.put(key, allowedByName);
        this.boolValues2.put(key, enabledByName);
        this.intValues.put(key, limitsByName);
    }

    /**
     * Returns the stored limit, or 1 when the key has no limit map or the name has no limit. For a
     * missing key, loadConfig leaves intValues holding null, so the result is 1.
     */
    public final int getIntValue(String key, String name) {
        this.checkReady();
        this.loadConfig(key);
        Map<String, Integer> limits = this.intValues.get(key);
        int result;
        if(limits != null) {
            Integer limit = limits.get(name);
            if(limit != null) {
                result = limit.intValue();
                return result;
            }
        }

        result = 1;
        return result;
    }

    /**
     * Returns null when no row exists for the key, because loadConfig caches null in that case.
     */
    public final RecordListMessage getConfig(String key) {
        this.checkOpen();
        this.checkReady();
        checks.Assertions.checkNotNull(key);
        this.loadConfig(key);
        return this.configs.get(key);
    }

    /**
     * A key with no stored config counts as not enabled.
     */
    public final boolean isConfigEnabled(String key) {
        super.checkReady();
        RecordListMessage config = this.getConfig(key);
        if(config == null) {
            return false;
        } else {
            // return config enabled status
            return config.getEnabled();
        }
    }

    /**
     * Three fixed names always give true, whatever the config says. Any other name is looked up in
     * the enabled map, and a missing key or name gives false.
     */
    public final boolean isFlagEnabled(String key, String name) {
        super.checkReady();
        this.loadConfig(key);
        if(DecryptString.decryptString("4dc426dc1e78e64a6b3cc983272f9afe67495c8327991ae6fad8407bfcb7fcb5").equals(name)) {
            return true;
        } else {
            if(!DecryptString.decryptString("f83d4e720f59abbea0f3afb0a96e0d5e").equals(name)
                    && !DecryptString.decryptString("35c0a5ec0906db4a0edc1282ddbc1c2f").equals(name)) {
                Map<String, Boolean> flags = this.boolValues2.get(key);
                if(flags != null) {
                    Boolean flag = flags.get(name);
                    if(flag != null) {
                        return flag;
                    }

                    return false;
                } else {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * The constant comes first in the equals call, so a missing attribute (null) gives false.
     */
    public final boolean isMarked(String key) {
        String value = this.resolve(key, DecryptString.decryptString("f968b34fbfae3377b284500e6fe90f78d6b8ddfd2a179650c52a0f83fb7a4171e2b191dd44c08b0919b83f2906b94783"));
        return DecryptString.decryptString("5b6207202d1de29d30aff95f1559a0b8").equals(value);
    }

    /**
     * Same check as isMarked, against a different attribute name.
     */
    public final boolean isLocked(String key) {
        String value = this.resolve(key, DecryptString.decryptString("f968b34fbfae3377b284500e6fe90f78fbdd38a63839bb44e9f15dd67f0fff0976658492f9504b97aed192a69420f5fa"));
        return DecryptString.decryptString("5b6207202d1de29d30aff95f1559a0b8").equals(value);
    }

    /**
     * Checked in order: the attribute used by isMarked together with hasPermission, then the
     * attribute used by isLocked together with isPublicParamName, then the per-entry allowed map.
     * The first check that holds returns true. A missing map or name gives false.
     */
    public final boolean isPermitted(String key, String name) {
        this.checkReady();
        this.loadConfig(key);
        String value = this.resolve(key, DecryptString.decryptString("f968b34fbfae3377b284500e6fe90f78d6b8ddfd2a179650c52a0f83fb7a4171e2b191dd44c08b0919b83f2906b94783"));
        String expected = DecryptString.decryptString("5b6207202d1de29d30aff95f1559a0b8");
        if (expected.equals(value) && ParamValidator.hasPermission(name)) {
            return true;
        }
        if (expected.equals(this.resolve(key, DecryptString.decryptString("f968b34fbfae3377b284500e6fe90f78fbdd38a63839bb44e9f15dd67f0fff0976658492f9504b97aed192a69420f5fa")))
                && ParamValidator.isPublicParamName(name)) {
            return true;
        }
        Map<String, Boolean> allowed = this.boolValues.get(key);
        if (allowed != null) {
            Boolean flag = allowed.get(name);
            if (flag == null) {
                return false;
            }
            return flag;
        }
        return false;
    }

    @Override
    public final boolean isReadOnly() {
        return false;
    }

    /**
     * Only reads the database when no non-null config is cached for the key; otherwise it returns
     * at once and the caches stay as they are.
     */
    public final void loadConfig(String key) {
        this.checkOpen();
        this.checkReady();
        checks.Assertions.checkNotNull(key);
        if(this.configs.get(key) == null) {
            DatabaseHelper databaseHelper = controller.databaseHelper;
            Controller.ensureInitialized(databaseHelper);
            checks.Assertions.checkNotNull(key);
            databaseHelper.checkReady();
            databaseHelper.checkOpen();
            Cursor cursor = null;
            Pair<byte[], String> pair = null;
            try {
                // The writable handle is used even though this path only queries.
                SQLiteDatabase database = databaseHelper.getWritableDatabase();
                String[] columns = {DecryptString.decryptString("5a0fba5f65011de392b89e3d103da05d"),
                        DecryptString.decryptString("f45a92fd5e3e51067ba50634c5ad42ec166551138f0145579078ab495682d889")};
                String[] args = {key};
                // The key is passed as a selection argument. Column 0 holds the serialized config
                // and column 1 the tag string.
                cursor = database.query(DecryptString.decryptString("d71f8c6a405147cdfe3564b2392c7885"),
                        columns, DecryptString.decryptString("7fc1d165699bcec786999c29ded08d34"),
                        args, null, null, null);
                if (cursor.moveToFirst()) {
                    byte[] blob = cursor.getBlob(0);
                    String string = cursor.getString(1);
                    // More than one row for a key only causes a warning; the first row's values
                    // are used.
                    if (cursor.moveToNext()) {
                        databaseHelper.service.getLogger().warnLogger
                                .log(DecryptString.decryptString("16e8ec8efd9f14d188b6b1c35b65f7bc437afeee170f61e57fa14a9c9c15852bb5c81f4346aa5567af33bc241743aaf2101c515df68f9bd21572667a9965be84"),
                                AppLogger.wrapString(key));
                    }
                    // A row whose blob is null is treated the same as no row.
                    if (blob != null) {
                        pair = new Pair<>(blob, string);
                    }
                }
            } catch (SQLiteException exception) {
                // A query failure is logged and leaves pair null, so the key's caches are set to
                // null just as when no row exists.
                databaseHelper.service.getLogger().warnLogger
                        .log(DecryptString.decryptString("0a44966843e3ca8e0398a0069d4b33e4491f4adbca030d2b49cb6adc3ce0bad0702e11640cc4aaa107fb6f32ac3d400b"),
                        AppLogger.wrapString(key), exception);
            } finally {
                // The cursor is closed in finally whether the query succeeded or threw.
                if (cursor != null) {
                    cursor.close();
                }
            }

            if (pair == null) {
                // Every map gets an explicit null for the key. Lookups then see no data, but the
                // next query for the key reads the database again.
                this.enabledMap.put(key, null);
                this.boolValues.put(key, null);
                this.boolValues2.put(key, null);
                this.configs.put(key, null);
                this.tags.put(key, null);
                this.intValues.put(key, null);
            } else {
                // Names are normalized in configBuilder by parseEntries before the attribute map
                // and the cached config are built, so both see the normalized entries.
                ContextBuilder configBuilder = this.parseConfig(key, pair.first).toBuilder();
                this.parseEntries(key, configBuilder);
                this.enabledMap.put(key, toAttributeMap(configBuilder.build()));
                // store configs in map
                this.configs.put(key, configBuilder.build());
                // Flag values are loaded before the STORE_CONFIG_TAG check below reads them.
                FeatureFlags.INSTANCE.get().load();
                String tag = null;
                // The stored tag is kept only when the flag is on; otherwise null is cached.
                if(service.flags.getBooleanFlag(null, AppSettings.STORE_CONFIG_TAG)) {
                    tag = pair.second;
                }

                this.tags.put(key, tag);
            }
        }
    }

    @Override
    public final String resolve(String key, String name) {
        this.checkReady();
        this.loadConfig(key);
        Map<String, String> attributes = this.enabledMap.get(key);
        if(attributes != null) {
            return attributes.get(name);
        }
        return null;
    }

    /**
     * Always returns true. The caches are replaced before any database work, so a failure later in
     * this method still leaves the new config in memory.
     */
    public final boolean saveConfig(String key, byte[] configBytes, String configTag) {
        this.checkOpen();
        this.checkReady();
        checks.Assertions.checkNotNull(key);
        // Bytes that are null or malformed become the default instance, which still replaces the
        // cached config and maps for the key.
        ContextBuilder configBuilder = this.parseConfig(key, configBytes).toBuilder();
        this.parseEntries(key, configBuilder);
        // store configs in map
        this.configs.put(key, configBuilder.build());
        this.tags.put(key, configTag);
        this.enabledMap.put(key, toAttributeMap(configBuilder.build()));
        DatabaseHelper databaseHelper = controller.databaseHelper;
        Controller.ensureInitialized(databaseHelper);
        // Copied into a modifiable list so that normalized tags can replace the originals by
        // index. The tags inside configBuilder are not changed by the loop below.
        ArrayList<RecordTag> tagList = new ArrayList<>(Collections.unmodifiableList(((RecordListMessage) configBuilder.instance).getTagList()));
        String tagWhere = DecryptString.decryptString("80f22a6474cb1abde1aff519ce5ac82e357290630e6e3fba950e58391e164e54");
        String keyWhere = DecryptString.decryptString("7fc1d165699bcec786999c29ded08d34");
        String entryTable = DecryptString.decryptString("eb149ad0b1cc95fd18c8a790d520d0de");
        String settingsTable = DecryptString.decryptString("168e480f7b5afd754cfe90c462206c1138d57389769c946acc4c3f59bf0d1d61");
        String nullMessage = DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1");

        // normalize entry labels, request values and settings names of every tag
        for (int tagIndex = 0; tagIndex < tagList.size(); tagIndex++) {
            // tagBuilder collects every change made to this tag. After each change it is rebuilt
            // into tagList, and the copy-on-write guard keeps later changes from altering the
            // message already stored there.
            MessageBuilder2 tagBuilder = (TagBuilder) tagList.get(tagIndex).toBuilder();
            if (((RecordTag) tagBuilder.instance).getEntryCount() != 0) {
                for (int entryIndex = 0; entryIndex < ((RecordTag) tagBuilder.instance).getEntryCount(); entryIndex++) {
                    MessageBuilder2 entryBuilder = (ItemBuilder) ((RecordTag) tagBuilder.instance).getEntry(entryIndex).toBuilder();
                    // copy of entry in modifiable state
                    MessageBuilder2 entryCopy = (ItemBuilder) entryBuilder.clone();
                    // normalized entry name
                    String normalizedLabel = Assertions.normalizeString(((ItemEntry) entryBuilder.instance).getLabel(), Clock.ALPHA_PATTERN, Clock.NUMERIC_PATTERN);
                    boolean changed;
                    // Unlike entry names in parseEntries, the label is replaced whenever
                    // normalization returns non-null, even an empty string.
                    if (normalizedLabel != null) {
                        if (entryCopy.isBuilt) {
                            entryCopy.copyOnWrite();
                            entryCopy.isBuilt = false;
                        }
                        ItemEntry.setLabel((ItemEntry) entryCopy.instance, normalizedLabel);
                        changed = true;
                    } else {
                        changed = false;
                    }
                    // Values are read from the unchanged entryBuilder and written into entryCopy
                    // at the same index. Each normalized value marks the entry as changed.
                    for (int itemIndex = 0; itemIndex < ((ItemEntry) entryBuilder.instance).getItemCount(); itemIndex++) {
                        RequestInfo item = ((ItemEntry) entryBuilder.instance).getItem(itemIndex);
                        String normalizedValue = Assertions.normalizeString(item.getValue(), Assertions.NAME_PATTERN, Assertions.VALUE_PATTERN);
                        if (normalizedValue != null) {
                            MessageBuilder2 itemBuilder = (ItemEntryBuilder) item.toBuilder();
                            if (itemBuilder.isBuilt) {
                                itemBuilder.copyOnWrite();
                                itemBuilder.isBuilt = false;
                            }
                            RequestInfo.setValue((RequestInfo) itemBuilder.instance, normalizedValue);
                            RequestInfo normalizedItem = (RequestInfo) itemBuilder.build();
                            if (entryCopy.isBuilt) {
                                entryCopy.copyOnWrite();
                                entryCopy.isBuilt = false;
                            }
                            ItemEntry.setItem((ItemEntry) entryCopy.instance, itemIndex, normalizedItem);
                            changed = true;
                        }
                    }
                    // Only changed entries are written back, which rebuilds the tag and replaces
                    // its slot in tagList.
                    if (changed) {
                        if (tagBuilder.isBuilt) {
                            tagBuilder.copyOnWrite();
                            tagBuilder.isBuilt = false;
                        }
                        RecordTag.setEntry((RecordTag) tagBuilder.instance, entryIndex, (ItemEntry) entryCopy.build());
                        tagList.set(tagIndex, (RecordTag) tagBuilder.build());
                    }
                }
            }
            // Device-settings names use different patterns from entry labels. Each replaced name
            // rebuilds the tag and updates tagList in the same way.
            if (((RecordTag) tagBuilder.instance).getDeviceSettingsCount() != 0) {
                for (int settingsIndex = 0; settingsIndex < ((RecordTag) tagBuilder.instance).getDeviceSettingsCount(); settingsIndex++) {
                    DeviceSettings settings = ((RecordTag) tagBuilder.instance).getDeviceSettings(settingsIndex);
                    String normalizedName = Assertions.normalizeString(settings.getName(), NetUtils.STRING_TABLE, NetUtils.SECOND_STRING_TABLE);
                    if (normalizedName != null) {
                        MessageBuilder2 settingsBuilder = (DeviceSettingsBuilder) settings.toBuilder();
                        if (settingsBuilder.isBuilt) {
                            settingsBuilder.copyOnWrite();
                            settingsBuilder.isBuilt = false;
                        }
                        DeviceSettings.setName((DeviceSettings) settingsBuilder.instance, normalizedName);
                        if (tagBuilder.isBuilt) {
                            tagBuilder.copyOnWrite();
                            tagBuilder.isBuilt = false;
                        }
                        RecordTag.setDeviceSettings((RecordTag) tagBuilder.instance, settingsIndex, (DeviceSettings) settingsBuilder.build());
                        tagList.set(tagIndex, (RecordTag) tagBuilder.build());
                    }
                }
            }
        }

        databaseHelper.checkOpen();
        databaseHelper.checkReady();
        checks.Assertions.checkNotNull(key);
        SQLiteDatabase database = databaseHelper.getWritableDatabase();
        // Everything up to setTransactionSuccessful is one transaction. An exception skips that
        // call, so endTransaction rolls back all deletes and inserts for this save.
        database.beginTransaction();
        try {
            databaseHelper.checkOpen();
            databaseHelper.checkReady();
            checks.Assertions.checkNotNull(key);
            SQLiteDatabase writable = databaseHelper.getWritableDatabase();
            // All existing settings and entry rows for the key are deleted first, so afterwards
            // only rows from the new tag list remain.
            writable.delete(settingsTable, keyWhere, new String[]{key});
            writable.delete(entryTable, keyWhere, new String[]{key});

            tags:
            for (RecordTag tag : tagList) {
                databaseHelper.checkOpen();
                databaseHelper.checkReady();
                checks.Assertions.checkNotNull(key);
                Objects.requireNonNull(tag, nullMessage);
                // A tag without a timestamp is logged and writes no rows. Its timestamp is then
                // used as the tag id in every row.
                if (!tag.hasTimestamp()) {
                    databaseHelper.service.getLogger().errorLogger
                            .log(DecryptString.decryptString("da43eaaf818438c03a5545ef007858c52559075afc6ff730ee0e70af37da3b42"),
                            AppLogger.wrapString(key));
                    continue;
                }
                int tagId = tag.getTimestamp();
                // every entry and every settings item needs an id
                for (ItemEntry entry : tag.getEntryList()) {
                    if (!entry.hasId()) {
                        databaseHelper.service.getLogger().errorLogger
                                .log(DecryptString.decryptString("016449b3b6dea9781887220d9dd79ba744cd1cf43a8f94909b3cad08121216ac8465edfd2a9f43e82ebf0a92dbc6e2e94480d99cc7f98370f1159bfdfbb8749238e9d05e940bbe9a3466191a84f2c78d"),
                                AppLogger.wrapString(key), tagId);
                        continue tags;
                    }
                }
                for (DeviceSettings settings : tag.getDeviceSettingsList()) {
                    if (!settings.hasId()) {
                        databaseHelper.service.getLogger().errorLogger
                                .log(DecryptString.decryptString("5f8d1fbe35afc6124f56a3e9287062380a000a88b3c70661f7c42d5646bb57369f1b756ea7e175b58da4f5d930e1426cf223d40e0ff54d9fef9dfe2f8ba9a5e4f0cf55016045cca2fd7a8043acb8b369"),
                                AppLogger.wrapString(key), tagId);
                        continue tags;
                    }
                }

                String dataColumn = DecryptString.decryptString("9a63f7a922b71d92fdda8b805b2e8f46");
                String enabledColumn = DecryptString.decryptString("c929f2c7e38d1012f441903a17b8fe18");
                String idColumn = DecryptString.decryptString("046bd475c190151f97cc4396785cfea7");
                String tagIdColumn = DecryptString.decryptString("f45da428c2b7a50835fe2ea2709bfd24");
                String keyColumn = DecryptString.decryptString("5f60214c5a4dd29b74a0faeb9ee70ac8");
                // on any failure the rows already written for this tag are removed
                write: {
                    SQLiteException failure;
                    String failureMessage;
                    rows: {
                        for (ItemEntry entry : tag.getEntryList()) {
                            databaseHelper.checkOpen();
                            databaseHelper.checkReady();
                            checks.Assertions.checkNotNull(key);
                            Objects.requireNonNull(entry, nullMessage);
                            // An entry with an empty label stops writing for this tag. The entries
                            // already inserted for it are then deleted below.
                            if (TextUtils.isEmpty(entry.getLabel())) {
                                databaseHelper.service.getLogger().errorLogger
                                        .log(DecryptString.decryptString("f43ad253ee530c875aae7ee7838be8052389154dfa370328a4c719277cb809e4c1f2f46003337944492e5ca2fe58a521a47a47d594a79a3bfdb666f45fe24d2a34ed974b63deaece4d7daac1571c1e6a6fea091344d4664d5f53ac09946c7285"),
                                        AppLogger.wrapString(key), tagId,
                                        String.valueOf(entry.hasId() ? Integer.valueOf(entry.getId()) : null));
                                break write;
                            }
                            byte[] entryBytes = entry.toByteArray();
                            ContentValues values = new ContentValues();
                            values.put(keyColumn, key);
                            values.put(tagIdColumn, Integer.valueOf(tagId));
                            values.put(idColumn, entry.hasId() ? Integer.valueOf(entry.getId()) : null);
                            values.put(DecryptString.decryptString("a1a4fc96cc4b2865393cb482f96c7462"),
                                    entry.getLabel());
                            values.put(enabledColumn, entry.hasEnabled() ? Boolean.valueOf(entry.isEnabled()) : null);
                            values.put(dataColumn, entryBytes);
                            try {
                                // Conflict mode 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row
                                // that clashes with an existing one replaces it. A -1 result for
                                // an entry is only logged, and the loop goes on.
                                if (databaseHelper.getWritableDatabase().insertWithOnConflict(entryTable, null, values, 5) == -1L) {
                                    databaseHelper.service.getLogger().warnLogger
                                            .log(DecryptString.decryptString("f91dd1a51be5721f6d5a23046a7e9d018c8b3e392e8789d18deca7c659c3beee957dd283a5ea28abba4d2790f83cdff5"),
                                            AppLogger.wrapString(key));
                                }
                            } catch (SQLiteException exception) {
                                failure = exception;
                                failureMessage = DecryptString.decryptString("b3891d38477afcd91bb4fa22f8643d5f7f7247cd5c79975874e92068fb2c67cce7af73f4872c8f10691bb43d50bc3d78");
                                break rows;
                            }
                        }
                        for (DeviceSettings settings : tag.getDeviceSettingsList()) {
                            databaseHelper.checkOpen();
                            databaseHelper.checkReady();
                            checks.Assertions.checkNotNull(key);
                            Objects.requireNonNull(settings, nullMessage);
                            // An empty settings name aborts this tag in the same way as an empty
                            // entry label.
                            if (TextUtils.isEmpty(settings.getName())) {
                                databaseHelper.service.getLogger().errorLogger
                                        .log(DecryptString.decryptString("5f8d1fbe35afc6124f56a3e928706238e1209a8a70912535bf888e8e728b146797bd4a70f5bacccd6ece664d2616afdecbbab18ba7bb0be8096911c026bc641790cc51a14c0178823d5f3320a7763676ab1a8fc1bb4d69c5cba01b64c6f4b679"),
                                        AppLogger.wrapString(key), tagId,
                                        String.valueOf(settings.hasId() ? Integer.valueOf(settings.getId()) : null));
                                break write;
                            }
                            byte[] settingsBytes = settings.toByteArray();
                            ContentValues values = new ContentValues();
                            values.put(keyColumn, key);
                            values.put(tagIdColumn, Integer.valueOf(tagId));
                            values.put(idColumn, settings.hasId() ? Integer.valueOf(settings.getId()) : null);
                            values.put(DecryptString.decryptString("13b3f5fb8109b6b78f5bc5410002a1aa"),
                                    settings.getName());
                            values.put(enabledColumn, settings.hasEnabled() ? Boolean.valueOf(settings.isEnabled()) : null);
                            values.put(dataColumn, settingsBytes);
                            try {
                                // Unlike the entry loop, a -1 result here aborts the tag and
                                // removes its rows.
                                if (databaseHelper.getWritableDatabase().insertWithOnConflict(settingsTable, null, values, 5) == -1L) {
                                    databaseHelper.service.getLogger().warnLogger
                                            .log(DecryptString.decryptString("f91dd1a51be5721f6d5a23046a7e9d016d3f75ecbbf7206ab3a68d5f191bd9781d5e73e3c8a25da0afb63e4919ea592538d57389769c946acc4c3f59bf0d1d61"),
                                            AppLogger.wrapString(key));
                                    break write;
                                }
                            } catch (SQLiteException exception) {
                                failure = exception;
                                failureMessage = DecryptString.decryptString("58577d67fe7089ce9caf333695927125cc751d6a923831681538e4689684bac99c4bd2199655ab80fed3003649236c2a");
                                break rows;
                            }
                        }
                        continue tags;
                    }
                    // Reached only through break rows, that is, when an insert threw.
                    databaseHelper.service.getLogger().warnLogger.log(failureMessage, AppLogger.wrapString(key), failure);
                }
                databaseHelper.checkOpen();
                databaseHelper.checkReady();
                checks.Assertions.checkNotNull(key);
                SQLiteDatabase tagDatabase = databaseHelper.getWritableDatabase();
                // Removes only this tag's rows, matched by key and tag id. Rows from other tags of
                // the same key stay.
                tagDatabase.delete(settingsTable, tagWhere, new String[]{key, String.valueOf(tagId)});
                tagDatabase.delete(entryTable, tagWhere, new String[]{key, String.valueOf(tagId)});
            }

            // Has one element per tag, including skipped ones, with null for a tag without a
            // timestamp. Pruning uses this list below.
            ArrayList<Integer> tagIds = new ArrayList<>();
            for (RecordTag tag : tagList) {
                tagIds.add(tag.hasTimestamp() ? Integer.valueOf(tag.getTimestamp()) : null);
            }
            checks.Assertions.checkNotNull(key);
            databaseHelper.checkOpen();
            databaseHelper.checkReady();
            SQLiteDatabase pruneDatabase = databaseHelper.getWritableDatabase();
            // drop rows beyond the configured maximum, unless some tag lacks an id
            prune: {
                long count;
                try {
                    String[] args = {key};
                    // Counts the stored rows for the key. A failure here is logged and skips
                    // pruning, but the transaction still commits.
                    count = databaseHelper.getLong(DecryptString.decryptString("1f0b664acfa33cc5414f3d55c00fb8753de0545545af64f8e7e886a8c08c8da2f228f2b857a0bc6584f622a929648d830cadedc693bf8c23c56fa0c720f559c0"),
                            args);
                } catch (SQLiteException exception) {
                    databaseHelper.service.getLogger().warnLogger
                            .log(DecryptString.decryptString("a6fa965a69d973e6b10ff50992ffafc8ff8dbf92a41fc0b719d86f6af88f9b0a56c7b26076a7d0751b0f33cb04a6ad78"),
                            AppLogger.wrapString(key), exception);
                    break prune;
                }
                // The flag value is clamped into 0 to 2000. For example, 5000 becomes 2000 and -3
                // becomes 0.
                int max = Math.max(0, Math.min(2000, databaseHelper.service.flags.getIntFlag(key, AppSettings.MAX_TAG_COUNT)));
                // Nothing is deleted while the count is at or below the limit.
                if (count <= max) {
                    break prune;
                }
                ArrayList<String> idStrings = new ArrayList<>();
                for (int index = 0; index < tagIds.size(); index++) {
                    Integer tagId = tagIds.get(index);
                    // A single tag without an id cancels pruning entirely.
                    if (tagId == null) {
                        break prune;
                    }
                    idStrings.add(Integer.toString(tagId.intValue()));
                }
                String joined = TextUtils.join(DecryptString.decryptString("b90976bf1e11929cb8126673da7fe9ba"),
                        idStrings);
                int listCapacity = String.valueOf(joined).length() + 2;
                String idList = new StringBuilder(listCapacity)
                        .append(DecryptString.decryptString("160186ed94fd34acc9f8636e395f58eb"))
                        .append(joined)
                        .append(DecryptString.decryptString("290a7eaad290800b03c2a9f61d494a2d"))
                        .toString();
                String pruneTable = DecryptString.decryptString("8bfc1de50a42bc8af8dc48c7d51761677589c9d31152b5d03b3ed2678a7d3d66");
                int whereCapacity = String.valueOf(idList).length() + 140;
                // The key and the limit are bound as arguments, and the list of current tag ids is
                // built into the where clause.
                pruneDatabase.delete(pruneTable,
                        new StringBuilder(whereCapacity)
                        .append(DecryptString.decryptString("4631c31acd620197afc520f759aaccc0ef6f34c8777b08a521236cc19d0cc81fa6745a7c4b4ce6a6fb77e47101414a31150250783404a78e459bcaa1bb3d62e9bd10cdbca08a67f64846cb22a434af9f800e3d8a7e0587ceb58c7d8ad1831c865bbc270c1cc0edd6f7e5aeea316c4b57"))
                        .append(idList)
                        .append(DecryptString.decryptString("c73579e371e84fc014f5a055af8385bb2b81123fcbdd57ec288cd55a83fce887ebd524618611312acaa19afde62d980a"))
                        .toString(), new String[]{key, Integer.toString(max)});
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

        // The config is stored with its tags cleared. If clearing or serializing throws, the error
        // is logged and the bytes passed in are stored unchanged instead.
        byte[] storedBytes;
        try {
            if (configBuilder.isBuilt) {
                configBuilder.copyOnWrite();
                configBuilder.isBuilt = false;
            }
            RecordListMessage.clearTags((RecordListMessage) configBuilder.instance);
            storedBytes = configBuilder.build().toByteArray();
        } catch (RuntimeException exception) {
            EventLogger logger = service.getLogger().errorLogger;
            Object wrappedKey = AppLogger.wrapString(key);
            logger.log(DecryptString.decryptString("93fc932370ec017cf6e45b170ab14c05b6d7574c6e662fb02c351163b1fc3d0e7a0b99eb20d282c9e7fc9b05541906c8544c79f00f5c966788682f404d0de46e0919cc605b73a50864d9702cd5adf500"),
                    wrappedKey, exception);
            storedBytes = configBytes;
        }
        // Flags are reloaded before STORE_CONFIG_TAG is read, as in loadConfig.
        FeatureFlags.INSTANCE.get().load();
        Flags flags = service.flags;
        Flag<Boolean> storeTagFlag = AppSettings.STORE_CONFIG_TAG;
        String storedTag = null;
        DatabaseHelper storeHelper;
        // Both branches use the same helper. Only storedTag differs: the tag passed in when the
        // flag is on, null otherwise.
        if (flags.getBooleanFlag(null, storeTagFlag)) {
            storeHelper = controller.databaseHelper;
            Controller.ensureInitialized(storeHelper);
            storedTag = configTag;
        } else {
            storeHelper = controller.databaseHelper;
            Controller.ensureInitialized(storeHelper);
        }
        storeHelper.storeConfig(key, storedBytes, storedTag);
        // Replaces the config cached at the start of this method. When clearing succeeded, the
        // cached copy no longer contains the tag list.
        this.configs.put(key, configBuilder.build());
        return true;
    }
}
