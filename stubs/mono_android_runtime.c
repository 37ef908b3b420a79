/*
 * Stand-in for the native side of the Xamarin.Android (Mono) runtime, which can't be had here.
 * mono.android.Runtime.register hands each entry of a peer's method table to registerNative,
 * which binds the peer's native method through JNI RegisterNatives. No managed assembly runs
 * here, so each handler calls the androidx Fragment method that the peer overrides,
 * non-virtually, on the same object with the same arguments, and returns its result.
 */
#include <jni.h>
#include <string.h>

#define FRAGMENT "androidx/fragment/app/Fragment"

static jmethodID fragment_method(JNIEnv *env, jclass *fragment, const char *name, const char *signature)
{
    *fragment = (*env)->FindClass(env, FRAGMENT);
    return *fragment ? (*env)->GetMethodID(env, *fragment, name, signature) : NULL;
}

static void JNICALL on_create(JNIEnv *env, jobject self, jobject savedInstanceState)
{
    jclass fragment;
    jmethodID method = fragment_method(env, &fragment, "onCreate", "(Landroid/os/Bundle;)V");
    if (method) {
        (*env)->CallNonvirtualVoidMethod(env, self, fragment, method, savedInstanceState);
    }
}

static jobject JNICALL on_create_view(JNIEnv *env, jobject self, jobject inflater, jobject container,
                                      jobject savedInstanceState)
{
    jclass fragment;
    jmethodID method = fragment_method(env, &fragment, "onCreateView",
        "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;");
    return method ? (*env)->CallNonvirtualObjectMethod(env, self, fragment, method, inflater, container,
                                                       savedInstanceState) : NULL;
}

static void JNICALL on_view_created(JNIEnv *env, jobject self, jobject view, jobject savedInstanceState)
{
    jclass fragment;
    jmethodID method = fragment_method(env, &fragment, "onViewCreated",
                                       "(Landroid/view/View;Landroid/os/Bundle;)V");
    if (method) {
        (*env)->CallNonvirtualVoidMethod(env, self, fragment, method, view, savedInstanceState);
    }
}

static void JNICALL on_resume(JNIEnv *env, jobject self)
{
    jclass fragment;
    jmethodID method = fragment_method(env, &fragment, "onResume", "()V");
    if (method) {
        (*env)->CallNonvirtualVoidMethod(env, self, fragment, method);
    }
}

static const struct {
    const char *name;
    void *handler;
} HANDLERS[] = {
    {"n_onCreate", (void *) on_create},
    {"n_onCreateView", (void *) on_create_view},
    {"n_onViewCreated", (void *) on_view_created},
    {"n_onResume", (void *) on_resume},
};

JNIEXPORT void JNICALL Java_mono_android_Runtime_registerNative(JNIEnv *env, jclass runtime, jclass nativeClass,
                                                                jstring name, jstring signature)
{
    JNINativeMethod method = {NULL, NULL, NULL};
    method.name = (char *) (*env)->GetStringUTFChars(env, name, NULL);
    method.signature = (char *) (*env)->GetStringUTFChars(env, signature, NULL);
    for (size_t i = 0; i < sizeof HANDLERS / sizeof HANDLERS[0]; i++) {
        if (strcmp(HANDLERS[i].name, method.name) == 0) {
            method.fnPtr = HANDLERS[i].handler;
        }
    }
    (*env)->RegisterNatives(env, nativeClass, &method, 1);
    (*env)->ReleaseStringUTFChars(env, name, method.name);
    (*env)->ReleaseStringUTFChars(env, signature, method.signature);
}
