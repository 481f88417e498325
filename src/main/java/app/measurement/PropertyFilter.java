/*
 * Decides whether one audience filter condition holds, either for a logged event and its
 * parameters (evaluateEvent) or for a single stored record (evaluateRecord), and writes the
 * outcome into state inherited from FilterCondition: defaultResult once a result is decided,
 * resultBoolean for the kept outcome, and startValue or endValue when a flagged match carries a
 * timestamp. Both methods call SessionGuard.ensureReady first and read a per-app boolean flag that
 * lets the caller's timestamps replace the record's own. Both can also return early, leaving that
 * state alone, when flaggedOnly is set and the condition has none of its flag bits. The
 * comparisons themselves go to FilterCondition's matchLong, matchDecimal, matchString and
 * matchNumericString. Problems such as a rule without a comparison are logged as warnings and make
 * the method return false.
 */
package app.measurement;

import android.util.Log;

import app.core.EventFilter;
import app.core.DeviceSettings;
import app.core.Event;
import app.core.EventParam;
import app.core.ProtoMessage;
import app.core.RecordMessage;
import app.core.RequestInfo;
import app.core.SessionGuard;
import app.core.SettingsMessage2;
import app.collection.SimpleMap;
import app.collection.StringMap;
import com.decryptstringmanager.DecryptString;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Iterator;

/**
 * One condition of a filter. filter holds a EventFilter when evaluateEvent is used and a
 * DeviceSettings when evaluateRecord is used, and each method casts to its own type.
 */
public final class PropertyFilter extends FilterCondition {
    public final int kind;
    /**
     * Source of the services used here: the logger, the storage holder that sanitizes event,
     * parameter and property names before they are logged, the per-app flag router, and the
     * serializer used for verbose descriptions.
     */
    public final FilterEvaluator evaluator;
    public final Object filter;

    /**
     * appId and audienceId go to FilterCondition. In this class appId keys the per-app flag
     * lookups and the id warning, and audienceId appears only in log messages. The message is kept
     * as filter, so the caller must pass the type that matches the evaluate method it will later
     * call.
     */
    public PropertyFilter(FilterEvaluator evaluator, String appId, int audienceId, ProtoMessage message, int kind) {
        super(appId, audienceId);
        this.kind = kind;
        this.evaluator = evaluator;
        this.filter = message;
    }

    /**
     * Returns false when the condition can't be decided: the id is missing or above 256, a rule is
     * malformed, or a comparison gives null. It returns true otherwise, including when skipped
     * under flaggedOnly. A decided result sets defaultResult, and a match sets resultBoolean and may
     * store a timestamp.
     */
    public boolean evaluateEvent(Long primaryTimestamp, Long secondaryTimestamp, Event event, long defaultTime, ConditionalRecord conditionalRecord, boolean flaggedOnly) {
        SessionGuard.ensureReady();
        // Read once up front but used only at the end, where it lets primaryTimestamp or
        // secondaryTimestamp replace a matched event's own timestamp when the condition has a
        // sub-condition.
        boolean overrideEnabled = this.evaluator.analytics.eventRouter.getBooleanFlag(this.appId, AppSettings.cellDynamicBooleanFlag2);
        // Time the sub-condition is compared against: the record's timeToLive when the condition
        // asks for record time, otherwise the caller's defaultTime. For example, with
        // usesRecordTime false and defaultTime 5000, the sub-condition check passes 5000 to
        // matchLong.
        long evaluationTime = ((EventFilter) this.filter).usesRecordTime() ? conditionalRecord.timeToLive : defaultTime;
        // The verbose description below is built only when verbose logging is enabled for the
        // logger's tag, so all of its string work is skipped otherwise.
        boolean loggable = Log.isLoggable(this.evaluator.analytics.getLogger().getLogTag(), Log.VERBOSE);
        // Placeholder text that is logged in place of a null description or an undecided result.
        Object nullText = DecryptString.decryptString("2288dcfec96285fbd3015f25b011d3ff");
        Boolean matched = null;
        Object result = null;
        if (loggable) {
            ConnectionSpecSelector verbose = this.evaluator.analytics.getLogger().verboseLogger;
            // A condition without an id is logged with a null id rather than a default number.
            Integer conditionId = ((EventFilter) this.filter).hasId() ? Integer.valueOf(((EventFilter) this.filter).getId()) : null;
            String conditionName = this.evaluator.analytics.getStorageHolder().sanitizeEventName(((EventFilter) this.filter).getName());
            verbose.logMessageWithThreeArgs(DecryptString.decryptString("0cd0dcb76158156585d2d5d1549be3b3484dfe70fcb25b472e3f61bc66f93a02e0cb612c514e9f4b12550f64978af897"),
                    this.audienceId, conditionId, conditionName);
            ConnectionSpecSelector logger = this.evaluator.analytics.getLogger().verboseLogger;
            EventSerializer eventSerializer = this.evaluator.holder.serializer;
            // Called before the serializer's analytics and helpers are used to render the
            // condition.
            EventProcessor.requireReady(eventSerializer);
            EventFilter condition = (EventFilter) this.filter;
            Object description;
            if (condition == null) {
                description = nullText;
            } else {
                // The description is built in this order: opening text, the id when present, the
                // sanitized name, a flags field only when at least one flag is set, the
                // sub-condition at indent 1, each rule at indent 2 after a header, then a closing
                // indent and trailer.
                StringBuilder startBuilder = androidx.activity.result.a_2.m(DecryptString.decryptString("e083ec975c7ac13b0774ea16a75db9fb38d57389769c946acc4c3f59bf0d1d61"));
                if (condition.hasId()) {
                    Integer id = condition.getId();
                    EventSerializer.appendField(startBuilder, 0, DecryptString.decryptString("046bd475c190151f97cc4396785cfea7"), id);
                }
                String name = eventSerializer.analytics.getStorageHolder().sanitizeEventName(condition.getName());
                EventSerializer.appendField(startBuilder, 0, DecryptString.decryptString("a1a4fc96cc4b2865393cb482f96c7462"), name);
                String buildFlagString = EventSerializer.buildFlagString(condition.isNegated(), condition.isInverted(), condition.usesRecordTime());
                if (!buildFlagString.isEmpty()) {
                    EventSerializer.appendField(startBuilder, 0, DecryptString.decryptString("ced708b93babba378b72f0c20451779b"), buildFlagString);
                }
                if (condition.hasSubCondition()) {
                    SettingsMessage2 subCondition = condition.getSubCondition();
                    EventSerializer.appendContext(startBuilder, 1, DecryptString.decryptString("9de2a04cf45532e67b9bab3e7c43080718827144ee95a89b87dbe09417def537"), subCondition);
                }
                if (condition.getRulesCount() > 0) {
                    startBuilder.append(DecryptString.decryptString("a9fb1ab7d0327a56ac8d3ef16d887c37"));
                    for (RequestInfo requestInfo : condition.getRulesList()) {
                        eventSerializer.appendRequest(startBuilder, 2, requestInfo);
                    }
                }
                EventSerializer.appendIndent(startBuilder, 1);
                description = startBuilder.append(DecryptString.decryptString("75755dcf0fe80340644d5bd211eff9dd")).toString();
            }
            logger.logMessageWithArg(DecryptString.decryptString("b52d7d38b6798e29e2cd015aea9f1ce91754e6adbb556762095784592433e829"), description);
        }
        // Only conditions whose id is present and no greater than 256 are evaluated. For example,
        // id 256 goes on, while id 257 or a missing id drops to the warning at the end and returns
        // false without touching any result field.
        if (((EventFilter) this.filter).hasId() && ((EventFilter) this.filter).getId() <= 256) {
            boolean isNegated = ((EventFilter) this.filter).isNegated();
            boolean isInverted = ((EventFilter) this.filter).isInverted();
            boolean recordTimed = ((EventFilter) this.filter).usesRecordTime();
            int flagged;
            // A condition counts as flagged when any of negated, inverted or record-time is set.
            // Only flagged conditions can store a timestamp further down.
            if (!isNegated && !isInverted && !recordTimed) {
                flagged = 0;
            } else {
                flagged = 1;
            }
            // In flaggedOnly mode an unflagged condition is skipped: it is logged and reported as
            // true, while defaultResult, resultBoolean and the timestamps keep their values.
            if (flaggedOnly && flagged == 0) {
                ConnectionSpecSelector verbose = this.evaluator.analytics.getLogger().verboseLogger;
                Object conditionId = ((EventFilter) this.filter).hasId() ? Integer.valueOf(((EventFilter) this.filter).getId()) : result;
                verbose.logMessageWithArgs(DecryptString.decryptString("a3f59b186e4247d05c6f466f323050d7e4afd965f70d6bb4bb73c745f5ec87988d0419584c283573e2a1c1b0d0b007194954394b991464d0efa1689e1e77faf95322a85ae4b21d5c57f99028c5aa44608deb21d842454f523f2c767e3aaea0ba4101a30e281c2f7a7265be375400423d"),
                        this.audienceId, conditionId);
                return true;
            }
            EventFilter condition = (EventFilter) this.filter;
            String name = event.getName();
            // leaving this block early keeps the result null (not evaluable)
            evaluation: {
                // Breaking out of noMatch, rather than out of evaluation, lands on the code that
                // records a decided non-match (FALSE).
                noMatch: {
                    if (condition.hasSubCondition()) {
                        // The sub-condition is checked before any rule, against evaluationTime.
                        // Null means it could not be compared, so the whole condition stays
                        // undecided. False means a decided non-match, and no rule is looked at.
                        Boolean subMatch = FilterCondition.matchLong(evaluationTime, condition.getSubCondition());
                        if (subMatch == null) {
                            break evaluation;
                        }
                        if (!subMatch) {
                            break noMatch;
                        }
                    }
                    // First pass over the rules collects every parameter name a rule refers to, so
                    // the pass over the event's parameters can skip the others. A rule with an
                    // empty name stops evaluation with a warning.
                    HashSet<String> paramNames = new HashSet<>();
                    Iterator<RequestInfo> ruleIterator = condition.getRulesList().iterator();
                    rules: while (true) {
                        ConnectionSpecSelector ruleLog;
                        String ruleEventName;
                        String ruleMessage;
                        if (!ruleIterator.hasNext()) {
                            // Second pass, over the event parameters: each referenced parameter is
                            // stored under the first type it has, checked in the order string,
                            // long, double. A referenced parameter with none of the three types is
                            // warned about and leaves the condition undecided.
                            SimpleMap paramValues = new StringMap<>();
                            Iterator<EventParam> paramIterator = event.getParamsList().iterator();
                            params: while (true) {
                                ConnectionSpecSelector paramLog;
                                String paramEventName;
                                String paramKey;
                                String paramMessage;
                                if (paramIterator.hasNext()) {
                                    EventParam eventParam = paramIterator.next();
                                    // Parameters that no rule names are ignored, whatever their
                                    // type.
                                    if (!paramNames.contains(eventParam.getName())) {
                                        continue;
                                    }
                                    String paramName;
                                    Object value;
                                    if (eventParam.hasStringValue()) {
                                        paramName = eventParam.getName();
                                        if (eventParam.hasStringValue()) {
                                            value = eventParam.getStringValue();
                                        } else {
                                            value = null;
                                        }
                                        paramValues.put(paramName, value);
                                        continue;
                                    }
                                    if (eventParam.hasLongValue()) {
                                        paramName = eventParam.getName();
                                        if (eventParam.hasLongValue()) {
                                            value = eventParam.getLongValue();
                                        } else {
                                            value = null;
                                        }
                                        paramValues.put(paramName, value);
                                        continue;
                                    }
                                    if (eventParam.hasDoubleValue()) {
                                        paramName = eventParam.getName();
                                        value = eventParam.getDoubleValue();
                                        paramValues.put(paramName, value);
                                        continue;
                                    }
                                    paramLog = this.evaluator.analytics.getLogger().warnLogger;
                                    paramEventName = this.evaluator.analytics.getStorageHolder().sanitizeEventName(name);
                                    paramKey = this.evaluator.analytics.getStorageHolder().sanitizeParamName(eventParam.getName());
                                    paramMessage = DecryptString.decryptString("e79aac4ff8baa07797c4a1efc9ae712751babf53f2050c83564f9db2e62d7ae55aeafed22568395129102c484da255cb");
                                } else {
                                    // Third pass: every rule must pass against the collected
                                    // values. Reaching the end of the rules without a failing rule
                                    // makes the condition a match.
                                    Iterator<RequestInfo> checkIterator = condition.getRulesList().iterator();
                                    while (true) {
                                        if (!checkIterator.hasNext()) {
                                            matched = Boolean.TRUE;
                                            result = matched;
                                            break evaluation;
                                        }
                                        RequestInfo requestInfo = checkIterator.next();
                                        boolean negatedRule;
                                        // A rule counts as negated only if its negation field is
                                        // both present and set.
                                        if (requestInfo.hasNegated() && requestInfo.isNegated()) {
                                            negatedRule = true;
                                        } else {
                                            negatedRule = false;
                                        }
                                        String ruleName = requestInfo.getParamName();
                                        if (ruleName.isEmpty()) {
                                            ruleLog = this.evaluator.analytics.getLogger().warnLogger;
                                            ruleEventName = this.evaluator.analytics.getStorageHolder().sanitizeEventName(name);
                                            ruleMessage = DecryptString.decryptString("b4e1810ceb1d0d72a369cd00dfa8caf812242a8b46a0df2a3ea55399017f1fafc3a7f10644e0111dbaf2d475b4a3920f");
                                            break params;
                                        }
                                        // A parameter the event did not carry comes back as null
                                        // here.
                                        Object orDefault = paramValues.getOrDefault(ruleName, null);
                                        // A long value needs a comparison. A null result from
                                        // matchLong leaves the whole condition undecided.
                                        if (orDefault instanceof Long) {
                                            if (!requestInfo.hasComparison()) {
                                                paramLog = this.evaluator.analytics.getLogger().warnLogger;
                                                paramEventName = this.evaluator.analytics.getStorageHolder().sanitizeEventName(name);
                                                paramKey = this.evaluator.analytics.getStorageHolder().sanitizeParamName(ruleName);
                                                paramMessage = DecryptString.decryptString("7eea78ed2778503e54cd417ef90f4ee52428c71c3ba6983a384930234dde805f38a9b9cc870a56b78f066b8769bcebf9");
                                                break;
                                            }
                                            Boolean ruleMatch = FilterCondition.matchLong(((Long) orDefault).longValue(), requestInfo.getComparison());
                                            if (ruleMatch == null) {
                                                break evaluation;
                                            }
                                            // A rule fails when its match equals its negation
                                            // flag, that is match false on a plain rule or match
                                            // true on a negated one. The first failing rule ends
                                            // the pass as a decided non-match, and the same test
                                            // follows each value type below.
                                            if (ruleMatch.booleanValue() == negatedRule) {
                                                break rules;
                                            }
                                        } else if (orDefault instanceof Double) {
                                            if (!requestInfo.hasComparison()) {
                                                paramLog = this.evaluator.analytics.getLogger().warnLogger;
                                                paramEventName = this.evaluator.analytics.getStorageHolder().sanitizeEventName(name);
                                                paramKey = this.evaluator.analytics.getStorageHolder().sanitizeParamName(ruleName);
                                                paramMessage = DecryptString.decryptString("7eea78ed2778503e54cd417ef90f4ee502f43f0ee14fe515286e470ac3c716689e2534cbe4c8d5135a0da21afa0c5942");
                                                break;
                                            }
                                            // A double is converted exactly with new BigDecimal,
                                            // which throws NumberFormatException for NaN or
                                            // infinity. That leaves ruleMatch null and the
                                            // condition undecided. One ulp of the value is passed
                                            // as the third argument, for example about 2.2e-16 for
                                            // 1.0.
                                            double doubleValue = (Double) orDefault;
                                            SettingsMessage2 comparison = requestInfo.getComparison();
                                            Boolean ruleMatch = null;
                                            try {
                                                ruleMatch = FilterCondition.matchDecimal(new BigDecimal(doubleValue), comparison, Math.ulp(doubleValue));
                                            } catch (NumberFormatException ignored) {}
                                            if (ruleMatch == null) {
                                                break evaluation;
                                            }
                                            if (ruleMatch.booleanValue() == negatedRule) {
                                                break rules;
                                            }
                                        } else {
                                            if (!(orDefault instanceof String)) {
                                                AppLogger logger = this.evaluator.analytics.getLogger();
                                                // A rule whose parameter is absent from the event is
                                                // not an error. It is logged verbosely and counts as
                                                // a failing rule, so the condition becomes a decided
                                                // non-match rather than an undecided one.
                                                if (orDefault == null) {
                                                    ConnectionSpecSelector verbose = logger.verboseLogger;
                                                    String loggedEvent = this.evaluator.analytics.getStorageHolder().sanitizeEventName(name);
                                                    String loggedParam = this.evaluator.analytics.getStorageHolder().sanitizeParamName(ruleName);
                                                    verbose.logMessageWithArgs(DecryptString.decryptString("6e6459c5587a0eaf57dcff66c054c9234c7ca9b0a633c73b90237130fc9d91fcb875835abc561ef09c720464866d9ae2"),
                                                            loggedEvent, loggedParam);
                                                    break rules;
                                                }
                                                // A value that is present but of any other type is
                                                // warned about and leaves the condition undecided.
                                                paramLog = logger.warnLogger;
                                                paramEventName = this.evaluator.analytics.getStorageHolder().sanitizeEventName(name);
                                                paramKey = this.evaluator.analytics.getStorageHolder().sanitizeParamName(ruleName);
                                                paramMessage = DecryptString.decryptString("154df4a656b4963cf2e8b14bf62f4ac92a1dba2bf9bfd07e3fb2162c1d86179e38d57389769c946acc4c3f59bf0d1d61");
                                                break;
                                            }
                                            Boolean ruleMatch;
                                            // For a string value a match type takes precedence.
                                            // Without one, the string needs a comparison and must
                                            // pass isValidName before matchNumericString compares
                                            // it as a number.
                                            if (requestInfo.hasMatchType()) {
                                                ruleMatch = FilterCondition.matchString((String) orDefault, requestInfo.getMatchType(), this.evaluator.analytics.getLogger());
                                            } else {
                                                if (!requestInfo.hasComparison()) {
                                                    paramLog = this.evaluator.analytics.getLogger().warnLogger;
                                                    paramEventName = this.evaluator.analytics.getStorageHolder().sanitizeEventName(name);
                                                    paramKey = this.evaluator.analytics.getStorageHolder().sanitizeParamName(ruleName);
                                                    paramMessage = DecryptString.decryptString("df0012cf1f5079aef63bc65a4545fed294117c19ad6a3b44024c96b5d676707b1806d8a229b0f37cec98e98ed685c5db");
                                                    break;
                                                }
                                                String text = (String) orDefault;
                                                if (!EventSerializer.isValidName(text)) {
                                                    paramLog = this.evaluator.analytics.getLogger().warnLogger;
                                                    paramEventName = this.evaluator.analytics.getStorageHolder().sanitizeEventName(name);
                                                    paramKey = this.evaluator.analytics.getStorageHolder().sanitizeParamName(ruleName);
                                                    paramMessage = DecryptString.decryptString("36488658d5e0c3a0898be987f1bf43af851104e9119da00f4a714b4fc40f8f906baf16bb096bf34327abd3fffd55d5293e17a27aa15ccc51ea661422a88b953c");
                                                    break;
                                                }
                                                ruleMatch = FilterCondition.matchNumericString(text, requestInfo.getComparison());
                                            }
                                            if (ruleMatch == null) {
                                                break evaluation;
                                            }
                                            if (ruleMatch.booleanValue() == negatedRule) {
                                                break rules;
                                            }
                                        }
                                    }
                                }
                                // Every warning branch inside the parameter pass ends here: the
                                // message is logged with the sanitized event and parameter names,
                                // and the result stays null.
                                paramLog.logMessageWithArgs(paramMessage, paramEventName, paramKey);
                                break evaluation;
                            }
                        } else {
                            RequestInfo requestInfo = ruleIterator.next();
                            if (!requestInfo.getParamName().isEmpty()) {
                                paramNames.add(requestInfo.getParamName());
                                continue;
                            }
                            ruleLog = this.evaluator.analytics.getLogger().warnLogger;
                            ruleEventName = this.evaluator.analytics.getStorageHolder().sanitizeEventName(name);
                            ruleMessage = DecryptString.decryptString("552c9ce8d5ec0e667275e660363a3910fac1bb57a74d78d646d50f2ec3667797e0b65f7cc9c063d9090882e3646f1121");
                        }
                        // Rule-level warnings, which carry only the event name, end here and also
                        // leave the result null.
                        ruleLog.logMessageWithArg(ruleMessage, ruleEventName);
                        break evaluation;
                    }
                }
                // Reached only through break noMatch or break rules, so it always records a
                // decided non-match.
                matched = Boolean.FALSE;
                result = matched;
            }
            ConnectionSpecSelector verbose = this.evaluator.analytics.getLogger().verboseLogger;
            // An undecided result is logged as the placeholder text.
            Object loggedResult = result != null ? result : nullText;
            verbose.logMessageWithArg(DecryptString.decryptString("1efd165a7670a05eabb0949a9be4a0b57906bed46580bcfcc90b167accd0d8a3"), loggedResult);
            // An unevaluable condition returns false and leaves defaultResult untouched.
            if (result == null) {
                return false;
            }
            // Any decided result, match or not, sets defaultResult. A non-match returns
            // here without setting resultBoolean.
            Boolean trueValue = this.defaultResult = Boolean.TRUE;
            if (!matched) {
                return true;
            }
            this.resultBoolean = trueValue;
            // Only flagged matches with an event timestamp store a time: inverted conditions set
            // startValue, others set endValue. With overrideEnabled and a sub-condition, the
            // passed-in timestamp (primary when inverted, secondary otherwise) replaces the
            // event's own, even when that argument is null.
            if (flagged != 0 && event.hasTimestamp()) {
                Long timestamp = event.getTimestamp();
                if (((EventFilter) this.filter).isInverted()) {
                    this.startValue = overrideEnabled && ((EventFilter) this.filter).hasSubCondition() ? primaryTimestamp : timestamp;
                } else {
                    this.endValue = overrideEnabled && ((EventFilter) this.filter).hasSubCondition() ? secondaryTimestamp : timestamp;
                }
            }
            return true;
        }
        // Missing or out-of-range id: the warning names the wrapped app id and the id, and a
        // missing id is rendered as the text null by String.valueOf.
        ConnectionSpecSelector warnLogger = this.evaluator.analytics.getLogger().warnLogger;
        Object wrappedAppId = AppLogger.wrapString(this.appId);
        String id = String.valueOf(((EventFilter) this.filter).hasId() ? Integer.valueOf(((EventFilter) this.filter).getId()) : result);
        warnLogger.logMessageWithArgs(DecryptString.decryptString("08e1648fc31a8ec7618ba239a52e3f8b145c9bf319e61e9191680b411af5ee5c4df309d1d400f7e8239b0cf9fc9e391d"),
                wrappedAppId, id);
        return false;
    }

    /**
     * Decides the condition's single rule against one record, using the first value the record has
     * in the order size, weight, description. Returns true when the condition is skipped under
     * flaggedOnly or a result is decided. Returns false when no result can be decided, for example
     * when the rule lacks a comparison or the record has no value at all. A decided result always
     * sets defaultResult.
     */
    public boolean evaluateRecord(Long primaryTimestamp, Long secondaryTimestamp, RecordMessage recordMessage, boolean flaggedOnly) {
        SessionGuard.ensureReady();
        // Per-app flag that, for active filters that are not reverse, lets a non-null
        // secondaryTimestamp win over the other timestamps.
        boolean overrideEnabled = this.evaluator.analytics.eventRouter.getBooleanFlag(this.appId, AppSettings.cellDynamicBooleanFlag4);
        boolean isActive = ((DeviceSettings) this.filter).isActive();
        boolean isReverse = ((DeviceSettings) this.filter).isReverse();
        boolean isSkipOnFalse = ((DeviceSettings) this.filter).isSkipOnFalse();
        int flagged;
        // Flagged when any of active, reverse or skip-on-false is set. As with events, unflagged
        // conditions are skipped in flaggedOnly mode and never store a timestamp.
        if (!isActive && !isReverse && !isSkipOnFalse) {
            flagged = 0;
        } else {
            flagged = 1;
        }
        Boolean matched = null;
        Object result = null;
        if (flaggedOnly && flagged == 0) {
            ConnectionSpecSelector verbose = this.evaluator.analytics.getLogger().verboseLogger;
            Object slot = ((DeviceSettings) this.filter).hasId() ? Integer.valueOf(((DeviceSettings) this.filter).getId()) : result;
            verbose.logMessageWithArgs(DecryptString.decryptString("5f8d1fbe35afc6124f56a3e928706238976685a402eedaeef28ece31d8a7b09c2367c35ce5321b2abee1c5ea31a16b8dd307b9eb42949a9ce0f3b948ef724b87bbff4648307ad023ed417c5091e2269003a1409cc8d4571cd03ae3d3a04750269ba85d7855d6d17532571b3248592f82da64300a50f5e571d21fc0e517afe87e"),
                    this.audienceId, slot);
            return true;
        }
        RequestInfo requestInfo = ((DeviceSettings) this.filter).getRule();
        // This flag is applied to every decided comparison below through FilterCondition.negate.
        boolean negatedRule = requestInfo.isNegated();
        ConnectionSpecSelector warnLogger;
        String recordName;
        String message;
        // Size is tried first, as a long comparison. Weight and description are used only when the
        // earlier fields are absent.
        if (recordMessage.hasSize()) {
            if (!requestInfo.hasComparison()) {
                warnLogger = this.evaluator.analytics.getLogger().warnLogger;
                recordName = this.evaluator.analytics.getStorageHolder().sanitizeUserProperty(recordMessage.getName());
                message = DecryptString.decryptString("7eea78ed2778503e54cd417ef90f4ee59d8d5da0e70022419fc72dde25079d2efbde0b06ec1e6d9962f6f3bde67cabc5");
                warnLogger.logMessageWithArg(message, recordName);
            } else {
                // The negated form overwrites the raw match in both matched and result, so the
                // logged and returned outcome is the negated one.
                matched = FilterCondition.matchLong(recordMessage.getSize(), requestInfo.getComparison());
                result = matched;
                matched = FilterCondition.negate(matched, negatedRule);
                result = matched;
            }
        } else if (recordMessage.hasWeight()) {
            if (!requestInfo.hasComparison()) {
                warnLogger = this.evaluator.analytics.getLogger().warnLogger;
                recordName = this.evaluator.analytics.getStorageHolder().sanitizeUserProperty(recordMessage.getName());
                message = DecryptString.decryptString("7eea78ed2778503e54cd417ef90f4ee536c5128d388d50a43be5fa267cc0a29c0781a5b525f6c4d08f55174879b7edca");
                warnLogger.logMessageWithArg(message, recordName);
            } else {
                // Same exact BigDecimal conversion as for event doubles: a NaN or infinite weight
                // throws, the catch leaves matched null, and that null still goes to negate.
                double weight = recordMessage.getWeight();
                SettingsMessage2 comparison = requestInfo.getComparison();
                try {
                    matched = FilterCondition.matchDecimal(new BigDecimal(weight), comparison, Math.ulp(weight));
                    result = matched;
                } catch (NumberFormatException ignored) {}
                matched = FilterCondition.negate(matched, negatedRule);
                result = matched;
            }
        } else if (!recordMessage.hasDescription()) {
            // A record with none of size, weight or description cannot be compared and is only
            // warned about.
            warnLogger = this.evaluator.analytics.getLogger().warnLogger;
            recordName = this.evaluator.analytics.getStorageHolder().sanitizeUserProperty(recordMessage.getName());
            message = DecryptString.decryptString("9b86fbb9959b4213fb3d4199703625e9e7dbac0e106ef7b95393bf6f26e846dc91da506e512b477b1c27186d33932e11");
            warnLogger.logMessageWithArg(message, recordName);
        } else if (!requestInfo.hasMatchType()) {
            // Without a match type the description is treated as a number, so it needs a
            // comparison and must pass isValidName first.
            if (!requestInfo.hasComparison()) {
                warnLogger = this.evaluator.analytics.getLogger().warnLogger;
                recordName = this.evaluator.analytics.getStorageHolder().sanitizeUserProperty(recordMessage.getName());
                message = DecryptString.decryptString("2d7bb8abfb0243184f5bed9b264f39d0bacd853b24de4df461eee891ec59711a3524ffd45182490895e1183e26463293");
                warnLogger.logMessageWithArg(message, recordName);
            } else if (!EventSerializer.isValidName(recordMessage.getDescription())) {
                ConnectionSpecSelector warnLog = this.evaluator.analytics.getLogger().warnLogger;
                String name = this.evaluator.analytics.getStorageHolder().sanitizeUserProperty(recordMessage.getName());
                String description = recordMessage.getDescription();
                warnLog.logMessageWithArgs(DecryptString.decryptString("93a2957e5db1ff733a72d61c978d1c69daedaa3828b310d5983bf1122d71127f0f1572a5d78a2ae5e051f1ff0e9feee997fd2f369d33e7d8c84d11f23d2ff8d6b565e0a1b90434224586f439aab2aea2"),
                        name, description);
            } else {
                matched = FilterCondition.matchNumericString(recordMessage.getDescription(), requestInfo.getComparison());
                result = matched;
                matched = FilterCondition.negate(matched, negatedRule);
                result = matched;
            }
        } else {
            // A match type turns the description into a string comparison, and no comparison field
            // is required here.
            matched = FilterCondition.matchString(recordMessage.getDescription(), requestInfo.getMatchType(), this.evaluator.analytics.getLogger());
            result = matched;
            matched = FilterCondition.negate(matched, negatedRule);
            result = matched;
        }
        ConnectionSpecSelector verbose = this.evaluator.analytics.getLogger().verboseLogger;
        Object loggedResult = result == null ? DecryptString.decryptString("2288dcfec96285fbd3015f25b011d3ff") : result;
        verbose.logMessageWithArg(DecryptString.decryptString("5f8d1fbe35afc6124f56a3e928706238c9a9c2048dbaebb3658ac386195e3c97"), loggedResult);
        // Every warning path above leaves the result null, so false is returned without touching
        // defaultResult.
        if (result == null) {
            return false;
        }
        this.defaultResult = Boolean.TRUE;
        // With skipOnFalse, a non-match stops after setting defaultResult, leaving resultBoolean and
        // the timestamps unchanged.
        if (isSkipOnFalse && !matched) {
            return true;
        }
        // In flaggedOnly mode the decided value is kept only for active filters. Otherwise it is
        // always kept, including a false one when skip-on-false is not set.
        if (!flaggedOnly || ((DeviceSettings) this.filter).isActive()) {
            this.resultBoolean = matched;
        }
        // The stored time starts as the record's timestamp. A non-null primaryTimestamp replaces
        // it, and a non-null secondaryTimestamp replaces that when the flag is on and the filter
        // is active but not reverse. For example, record 100, primary 200 and secondary 300 with
        // the flag on give 300 in endValue for an active filter and 200 in startValue for a
        // reverse one.
        if (matched && flagged != 0 && recordMessage.hasTimestamp()) {
            long timestamp = recordMessage.getTimestamp();
            if (primaryTimestamp != null) {
                timestamp = primaryTimestamp;
            }
            if (overrideEnabled && ((DeviceSettings) this.filter).isActive() && !((DeviceSettings) this.filter).isReverse() && secondaryTimestamp != null) {
                timestamp = secondaryTimestamp;
            }
            // Reverse filters store into startValue, all others into endValue.
            if (((DeviceSettings) this.filter).isReverse()) {
                this.startValue = timestamp;
            } else {
                this.endValue = timestamp;
            }
        }
        return true;
    }
}
