/*
 * Stand-in for the app's native request-signing library (libbnit), whose code can't be had.
 * It is not the real signing scheme: it stamps each request with the corrected clock and an
 * FNV-1a hash of the canonical request, as "Name: value" header lines, so BNITInterceptor runs
 * and every signed request carries headers that depend on its content. verifyLicense always
 * refuses (empty answer). Built by build/prepare.sh into target/native/libbnit.so.
 */
#include <jni.h>
#include <stdint.h>
#include <stdio.h>
#include <string.h>
#include <sys/time.h>

static uint64_t fnv1a(uint64_t h, const char *s) {
    for (; *s; s++) { h ^= (unsigned char)*s; h *= 1099511628211ULL; }
    return h;
}

static uint64_t hash_field(JNIEnv *env, uint64_t h, jstring value) {
    const char *s = (*env)->GetStringUTFChars(env, value, NULL);
    h = fnv1a(fnv1a(h, s), "\n");
    (*env)->ReleaseStringUTFChars(env, value, s);
    return h;
}

JNIEXPORT jobjectArray JNICALL Java_com_quaralio_lane_app_BNITManager_cdrl(
        JNIEnv *env, jclass cls, jstring method, jstring path, jstring query, jstring body, jlong timeOffset) {
    struct timeval tv;
    gettimeofday(&tv, NULL);
    long long ts = (long long)tv.tv_sec * 1000 + tv.tv_usec / 1000 + timeOffset;
    char stamp[32];
    snprintf(stamp, sizeof stamp, "%lld", ts);

    uint64_t h = 14695981039346656037ULL;
    h = hash_field(env, h, method);
    h = hash_field(env, h, path);
    h = hash_field(env, h, query);
    h = hash_field(env, h, body);
    h = fnv1a(h, stamp);

    char lines[2][96];
    snprintf(lines[0], sizeof lines[0], "X-Bnit-Timestamp: %s", stamp);
    snprintf(lines[1], sizeof lines[1], "X-Bnit-Signature: %016llx", (unsigned long long)h);
    jobjectArray out = (*env)->NewObjectArray(env, 2, (*env)->FindClass(env, "java/lang/String"), NULL);
    for (int i = 0; i < 2; i++) (*env)->SetObjectArrayElement(env, out, i, (*env)->NewStringUTF(env, lines[i]));
    return out;
}

JNIEXPORT jstring JNICALL Java_com_quaralio_lane_app_BNITManager_verifyLicense(JNIEnv *env, jclass cls, jstring token) {
    return (*env)->NewStringUTF(env, "");
}
