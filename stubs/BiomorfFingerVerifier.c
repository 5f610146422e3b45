/* Stand-in for the BiomorfFingerVerifier native library. */
#include <jni.h>
#include <stdlib.h>

static jint create(JNIEnv *env, jbyteArray image, jbyteArray format) {
    jsize length = (*env)->GetArrayLength(env, image);
    if (length == 0) return -1;
    jbyte *bytes = (*env)->GetByteArrayElements(env, image, NULL);
    unsigned sum = 0;
    for (jsize i = 0; i < length; i++) sum = sum * 31 + bytes[i];
    (*env)->ReleaseByteArrayElements(env, image, bytes, JNI_ABORT);
    (*env)->SetByteArrayRegion(env, format, 0, sizeof sum, (jbyte *) &sum);
    return sizeof sum;
}

static jint match(JNIEnv *env, jbyteArray format1, jbyteArray format2) {
    unsigned sum1, sum2;
    (*env)->GetByteArrayRegion(env, format1, 0, sizeof sum1, (jbyte *) &sum1);
    (*env)->GetByteArrayRegion(env, format2, 0, sizeof sum2, (jbyte *) &sum2);
    return sum1 == sum2 ? 100 : 0;
}

#define FUNCTION(type, name, ...) JNIEXPORT type JNICALL \
    Java_com_mellavex_sdk_biomorf_BiomorfNative_##name(JNIEnv *env, jclass cls, __VA_ARGS__)
#define CREATE(kind, source, SIZE, ...) FUNCTION(jint, create##kind##TemplateFrom##source, jlong hdl, \
    jbyteArray image SIZE, jbyteArray format, jobjectArray info __VA_ARGS__) { return create(env, image, format); }
#define SIZE , jint width, jint height
#define KIND(kind, ...) CREATE(kind, WSQ, , __VA_ARGS__) CREATE(kind, BMP, , __VA_ARGS__) \
    CREATE(kind, RAW, SIZE, __VA_ARGS__) FUNCTION(jint, matchTemplates##kind, jlong hdl, \
    jbyteArray format1, jbyteArray format2) { return match(env, format1, format2); }

#define SCORED , jboolean copyFing, jshort score
KIND(ISO, SCORED)
KIND(ANSI, SCORED)
KIND(Proprietary, )

FUNCTION(jlong, initSDK, jobject context) { return (jlong) (size_t) malloc(1); }

FUNCTION(void, closeSDK, jlong hdl) { free((void *) (size_t) hdl); }
