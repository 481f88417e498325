/*
 * Merges event parameters across a batch: processBatch either caches an event as a source, storing
 * its remaining count in the database, or, for a follow-up event that refers to a source by its
 * Long parameter, loads that source from the cache or a database query, decrements the count and
 * prepends the source's parameters that the follow-up lacks. While the count stays positive it is
 * written back through insertEvent; at zero or below a separate SQL statement keyed only by the
 * string argument runs instead. processBatch returns null when a follow-up cannot be resolved,
 * otherwise a rebuilt event. Kind-0 tasks convert to and from UserEvent through restore and
 * snapshot.
 */
package app.measurement;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import com.decryptstringmanager.DecryptString;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.core.Event;
import app.core.EventBuilder;
import app.core.EventParam;

/**
 * Holds one of two shapes, chosen by kind. Kind 0 carries a named event: appId is its name, origin
 * its origin, context its Bundle and remainingCount its timestamp. Kind 1 wraps a FilterEvaluator in
 * context. It uses appId, origin and remainingCount as a cache of the last stored event, that
 * event's Long key and the count still left.
 */
public final class EventBatchTask {

  /**
   * Fixed by the constructor used: 0 for the Bundle form, 1 for the FilterEvaluator form; toString
   * branches on it.
   */
  public final int kind;

  public final Object context;

  public Object appId;

  public Object origin;

  public long remainingCount;

  public EventBatchTask(String name, String origin, Bundle params, long timestamp) {
      this.kind = 0;
      this.appId = name;
      this.origin = origin;
      this.context = params;
      this.remainingCount = timestamp;
  }

  /**
   * appId, origin and remainingCount start as null, null and 0, so the first follow-up always
   * takes the database path.
   */
  public EventBatchTask(FilterEvaluator context) {
      this.kind = 1;
      this.context = context;
  }

  public static void noop(UserEvent target, byte unused1, boolean unused2, char unused3, int unused4) {
      double d = 42 * 210 + 210;
  }

  public static void noop(UserEvent target, int unused1, byte unused2, boolean unused3, char unused4) {
      double d = 42 * 210 + 210;
  }

  public static void noop(UserEvent target, char unused1, byte unused2, boolean unused3, int unused4) {
      double d = 42 * 210 + 210;
  }

  /**
   * Builds a kind-0 task from a UserEvent's name, origin, bundle and timestamp; snapshot goes the
   * other way.
   */
  public static EventBatchTask restore(UserEvent e) {
    return new EventBatchTask(e.name, e.origin, e.params.getBundleCopy(), e.timestamp);
    }

  /**
   * Only valid for kind-1 tasks, since context is cast to FilterEvaluator on every use; the string
   * argument is passed to the query, to insertEvent and to the zero-count statement.
   */
  public Event processBatch(String string, Event e) {
    String cachedName = e.getName();
    String apiName = DecryptString.decryptString("b9671c3459ebdf2b3b9f405c16aed4ab");
    List params = e.getParamsList();
    EventProcessor.requireReady(((FilterEvaluator) this.context).holder.serializer);
    String apiKeyEventName = DecryptString.decryptString("5b668da400685751be681e14bcc11ca5");
    Long eventTimeStamp = (Long)EventSerializer.getParamValue(e, apiKeyEventName);
    // Without the Long parameter neither branch runs: the cache is untouched and the event is
    // rebuilt with its own name and params.
    if (eventTimeStamp != null) {
      if (cachedName.equals(apiName)) {
        EventProcessor.requireReady(((FilterEvaluator) this.context).holder.serializer);
        String apiKeyEventName2 = DecryptString.decryptString("c6957548e7ad86ef21127a42464163e0");
        // the event takes its name from this parameter
        cachedName = (String)EventSerializer.getParamValue(e, apiKeyEventName2);
        // A missing or empty name parameter drops the event with null before the cache or database
        // is touched.
        if (TextUtils.isEmpty(cachedName)) {
          ((FilterEvaluator) this.context).owner.getLogger().warnLogger.logMessageWithArg(DecryptString.decryptString("89ad195b19a61f0359b82ac329f018e5f14ca7265e254f5fab18570eb57357e364660fc86fd5234e525a55f7c13331d6"), eventTimeStamp);
          return null;
        } else {
          // Cache hit only when a source is cached and its Long matches this event's; otherwise
          // the source is reloaded by querying with the string argument and the timestamp.
          if (appId == null || origin == null || eventTimeStamp.longValue() != ((Long) origin).longValue()){
            EventProcessor.requireReady(((FilterEvaluator) this.context).holder.database);
            ((FilterEvaluator) this.context).holder.database.resumeTasks();
            ((FilterEvaluator) this.context).holder.database.requireActive();
            String[] str = {string, String.valueOf(eventTimeStamp)};

            Cursor cursor = null;
            Pair captorRaw = null;

            try{
              SQLiteDatabase db = ((FilterEvaluator) this.context).holder.database.getWritableDatabase();
              cursor = db.rawQuery(DecryptString.decryptString("cbc7a3929e1aff153e01b111f35fd96cbb552e2f1a1c4b949e759a6d4f584b92073600aff4e120835d65756d409c47b5eda4e453bb0b7480354bf30b953b6cf19bc9ed1a6d1bc14c4e3857711135e9ca463f090fb1127733eec475e266b40455"), str);
              // Only the first row is read: column 0 is parsed as the source event, column 1
              // becomes its remaining count.
              if (cursor.moveToFirst()) {
                byte[] blob = cursor.getBlob(0);
                Long previousCount = cursor.getLong(1);
                try {
                  captorRaw = (Pair) Pair.create(EventSerializer.parseInto(Event.newBuilder(), blob).build(),previousCount);
                }
                catch (IOException ioExceptionwtf) {
                  ((FilterEvaluator) this.context).holder.database.holder.getLogger().errorLogger.logMessageWithThreeArgs(DecryptString.decryptString("c3f7112304ccb82cd9f85a2a8e63efe5cb5db799247b44ccf854c8a9f59fcae74ce08f3b8ed99900c57d36008fc66176"), AppLogger.wrapString(string), eventTimeStamp, ioExceptionwtf);
                }
              } else {
                ((FilterEvaluator) this.context).holder.database.holder.getLogger().verboseLogger.logMessage(DecryptString.decryptString("54a44d86e7e99add2aba9b3882c14082fdee7c42850b1e89c163991618c35cdd"));
              }
            } catch (SQLiteException sqLiteException) {
              ((FilterEvaluator) this.context).holder.database.holder.getLogger().errorLogger.logMessageWithArg(DecryptString.decryptString("69542d1770d5400239b693526fa69adbcc7493d998e7d36c8c90fd354f4dc221"),sqLiteException);
            }
            finally {
              if (cursor != null) {
                  cursor.close();
              }
            }

            // Null here means a parse failure, no row, or an SQLiteException, each already logged;
            // the cached fields keep their old contents and the event is dropped.
            if (captorRaw == null) {
              ((FilterEvaluator) this.context).owner.getLogger().warnLogger.logMessageWithArgs(DecryptString.decryptString("89ad195b19a61f0359b82ac329f018e53578c99dbd750dfe8b80eb45404a7d9262b406de8601adf20a5e94e25094e889a67a761d6afaded6afd9fc835cc167ff"), cachedName, eventTimeStamp);
              return null;
            }
            // On success the cache holds the stored event and its count, and origin is re-read
            // from the stored event's own Long parameter rather than copied from the incoming one.
            if (captorRaw.first != null) {
              appId = (Event) captorRaw.first;
              remainingCount = (Long)captorRaw.second;
              EventProcessor.requireReady(((FilterEvaluator) this.context).holder.serializer);
              String apiKeyEventName3 = DecryptString.decryptString("5b668da400685751be681e14bcc11ca5");
              origin = (Long) EventSerializer.getParamValue((Event) appId, apiKeyEventName3);
            }
            else {
                  ((FilterEvaluator) this.context).owner.getLogger().warnLogger.logMessageWithArgs(DecryptString.decryptString("89ad195b19a61f0359b82ac329f018e53578c99dbd750dfe8b80eb45404a7d9262b406de8601adf20a5e94e25094e889a67a761d6afaded6afd9fc835cc167ff"), cachedName, eventTimeStamp);
                  return null;
              }
          }

          // Each resolved follow-up uses up one. Example: a source stored with 3 leaves 2 after
          // the first follow-up, 1 after the second, and 0 after the third, which takes the branch
          // below.
          this.remainingCount -= 1L;

          // At zero or below the stored copy is not rewritten; the in-memory fields stay as they
          // are, so a later follow-up with the same Long still takes the cached path.
          if (remainingCount <= 0L) {
            EventProcessor.requireReady(((FilterEvaluator) this.context).holder.database);
            ((FilterEvaluator) this.context).holder.database.resumeTasks();
            ((FilterEvaluator) this.context).holder.database.holder.getLogger().verboseLogger.logMessageWithArg(DecryptString.decryptString("7924b336136266477052669cc27701fdb57ada390b643ec59584cdf27b52c0813bf340c2cd959f44511319f302c4eb80"), string);
            try {
              SQLiteDatabase db = ((FilterEvaluator) this.context).holder.database.getWritableDatabase();
              String[] str = {string};
              db.execSQL(DecryptString.decryptString("8441d83d5393f550c2188a7b1cd2a783eda4e453bb0b7480354bf30b953b6cf18a8e37d6883ecd8e39f4775a2c982b99"), str);
            } catch (SQLiteException sqLiteException) {
              ((FilterEvaluator) this.context).holder.database.holder.getLogger().errorLogger.logMessageWithArg(DecryptString.decryptString("2a99be7d5ebdaf59e6d2d18da82f22302a1682cc7c1146c2dbf66bef8ea69494c3a7f10644e0111dbaf2d475b4a3920f"),sqLiteException);
            }
          }
          else{
            // While positive, the cached source and its new count are written back under the same
            // string and timestamp.
            EventProcessor.requireReady(((FilterEvaluator) this.context).holder.database);
            ((FilterEvaluator) this.context).holder.database.insertEvent(string, eventTimeStamp, remainingCount, (Event) appId);
          }

            // Collects the source's params whose names the follow-up lacks, so the follow-up's own
            // value wins for shared names. Example: source {a, b} and follow-up {b, c} give [a, b,
            // c], source-only params first.
            ArrayList arrayList = new ArrayList();
          for (EventParam param : ((Event) appId).getParamsList()) {
              EventProcessor.requireReady(((FilterEvaluator) this.context).holder.serializer);
              if (EventSerializer.findValueByName(e, param.getName()) == null) {
                  arrayList.add(param);
              }
          }

          // When nothing is missing, params stay the follow-up's own, a warning with the resolved
          // name is logged, and the event is still returned.
          if(!arrayList.isEmpty()){
            arrayList.addAll(params);
            params = arrayList;
          }
          else{
            ((FilterEvaluator) this.context).owner.getLogger().warnLogger.logMessageWithArg(DecryptString.decryptString("8436b753cae645afc7e33084f96c1ebd4e0dbf27a1a137e84af29321a7f361873ec81ce1446c939413b5513eb4579dff"),cachedName);
          }
        }

        }
        else{
            // Any other name makes this event the new cached source, replacing the previous one
            // whatever its count; the count comes from a third parameter and defaults to 0 when
            // absent.
            appId = e;
            origin = eventTimeStamp;
            EventProcessor.requireReady(((FilterEvaluator) this.context).holder.serializer);
            String apiKeyEventName3 = DecryptString.decryptString("5a34a7b5267f3727dfc27e958a5f85f9");
            Long keyParamRemainingCount = (Long)EventSerializer.getParamValue(e, apiKeyEventName3);
            Long isNull = 0L;
            remainingCount = (keyParamRemainingCount != null) ? keyParamRemainingCount : isNull;
            // A count of zero or less is only logged: the event stays cached in memory but is not
            // stored, and it is returned with its params unchanged.
            if(remainingCount <= 0L){
              ((FilterEvaluator) this.context).owner.getLogger().warnLogger.logMessageWithArg(DecryptString.decryptString("e47d42f0204fa62fc9a58642bd641330601fad13db0395e237ff592c968a7e37ed2cda9d2eb043154ceeca0eab677fd9a39763588d9ace0430419c6ca6581ca5"), cachedName);
            }
            else{
                EventProcessor.requireReady(((FilterEvaluator) this.context).holder.database);
                ((FilterEvaluator) this.context).holder.database.insertEvent(string, eventTimeStamp, remainingCount, e);
            }
        }
      }

      // Rebuilds from e with the resolved name and the final params list, which is either e's own
      // list or the merged one.
      EventBuilder builder = e.toBuilder();
      builder.setName(cachedName);
      // copy the shared instance before it is changed
      if (builder.built) {
          builder.makeMutableCopy();
          builder.built = false;
      }
      Event.clearParams(builder.instance);
      if (builder.built) {
          builder.makeMutableCopy();
          builder.built = false;
      }
      Event.addAllParams(builder.instance, params);
      return builder.build();
  }

  /**
   * Only for kind-0 tasks: when context holds a FilterEvaluator the Bundle cast throws
   * ClassCastException. The new Bundle is a shallow copy of the task's bundle.
   */
  public UserEvent snapshot() {
    return new UserEvent((String) this.appId, new BundleWrapper(new Bundle((Bundle) this.context)), (String) this.origin, this.remainingCount);
  }

  @Override
  public String toString() {
    // Kinds other than 0 fall back to Object.toString; for kind 0 a null origin or name prints as
    // "null", both in the length estimate and in the output.
    switch (this.kind) {
        default:
            return super.toString();
        case 0:
            break;
    }
    String appOrigin = (String)this.origin;
    String appName = (String)this.appId;
    String appData = String.valueOf(this.context);
    int appOriginLength = String.valueOf(appOrigin).length(),
            appNameLength = String.valueOf(appName).length(),
            appDataLength = appData.length();
    return new StringBuilder(appOriginLength + 21 + appNameLength + appDataLength)
            .append(DecryptString.decryptString("3da2abbb183a696949abaa139129745b"))
            .append(appOrigin)
            .append(DecryptString.decryptString("fce09ab29bbc1e88c4d60d0a4ad27176"))
            .append(appName).append(DecryptString.decryptString("45ed4bfd0ee4761691f6324a921413cd"))
            .append(appData).toString();
  }
}
