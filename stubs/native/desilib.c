/*
 * Stand-in for the native library "desilib" that com.tencent.bugly.FloatLogo loads.
 * It prints each call it receives, with its values, and does nothing else: to standard output,
 * or, where the environment names one in DESILIB_LOG, to the end of that file.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <stdarg.h>

static void print_call(const char *format, ...) {
    const char *path = getenv("DESILIB_LOG");
    FILE *out = path ? fopen(path, "a") : stdout;
    if (out == NULL) {
        out = stdout;
    }
    va_list args;
    va_start(args, format);
    fputs("desilib: ", out);
    vfprintf(out, format, args);
    fputc('\n', out);
    va_end(args);
    if (out == stdout) {
        fflush(out);
    } else {
        fclose(out);
    }
}

JNIEXPORT void JNICALL Java_com_tencent_bugly_FloatLogo_Setting(JNIEnv *env, jclass cls, jint id, jint value) {
    print_call("Setting(%d, %d)", id, value);
}

JNIEXPORT void JNICALL Java_com_tencent_bugly_FloatLogo_SettingValue(JNIEnv *env, jobject self, jint id, jboolean value) {
    print_call("SettingValue(%d, %s)", id, value ? "true" : "false");
}

JNIEXPORT void JNICALL Java_com_tencent_bugly_FloatLogo_AimRadius(JNIEnv *env, jobject self, jfloat radius) {
    print_call("AimRadius(%g)", radius);
}
