/*
 * Stand-in for the native DKC process helper of part 003 (JNI library loaded by
 * lanvivan.manage.server.dataimpl.helper.DkcManHelper as wk/supervisor/DkcMan/DkcManHelper.dll).
 * It starts the unit's own program (part 004's SanServer) from the unit folder, watches it by pid and
 * stops it with SIGTERM. The sleep calls do nothing.
 *   start:   <root>/../../oss/java/bin/java -cp <root>/dkc200/san/htdocs/san/JSanRmiApiUx.jar
 *            lanvivan.serverux.data.SanServer, working directory <root>/dkc200/mp/pc; handle = pid
 *   status:  bits 15-8 current (8 running, 10 stopping, 0 stopped), bits 7-0 target (8 run, 0 stop)
 * Build: gcc -shared -fPIC -I$JAVA_HOME/include -I$JAVA_HOME/include/linux -o DkcManHelper.dll DkcManHelper.c
 */
#include <jni.h>
#include <signal.h>
#include <stdio.h>
#include <string.h>
#include <sys/types.h>
#include <sys/wait.h>
#include <unistd.h>

#define RUNNING 8
#define STOPPING 10

static void set(JNIEnv *env, jobject info, const char *name, jint value)
{
	jclass cls = (*env)->GetObjectClass(env, info);
	(*env)->SetIntField(env, info, (*env)->GetFieldID(env, cls, name, "I"), value);
}

static jint get(JNIEnv *env, jobject info, const char *name)
{
	jclass cls = (*env)->GetObjectClass(env, info);
	return (*env)->GetIntField(env, info, (*env)->GetFieldID(env, cls, name, "I"));
}

/* 0 when the process has ended (and is reaped), else its pid */
static pid_t alive(pid_t pid)
{
	return (pid > 0 && waitpid(pid, NULL, WNOHANG) == 0) ? pid : 0;
}

JNIEXPORT jobject JNICALL Java_lanvivan_manage_server_dataimpl_helper_DkcManHelper_startDkcProcess(
	JNIEnv *env, jobject self, jstring root, jobject info, jstring serial)
{
	const char *r = (*env)->GetStringUTFChars(env, root, NULL);
	char java[4096], jar[4096], dir[4096];
	snprintf(java, sizeof java, "%s/../../oss/java/bin/java", r);
	snprintf(jar, sizeof jar, "%s/dkc200/san/htdocs/san/JSanRmiApiUx.jar", r);
	snprintf(dir, sizeof dir, "%s/dkc200/mp/pc", r);
	(*env)->ReleaseStringUTFChars(env, root, r);

	pid_t pid = alive(get(env, info, "handle"));
	if (pid == 0) {
		pid = fork();
		if (pid == 0) {
			if (chdir(dir) == 0) {
				execl(java, java, "-cp", jar, "lanvivan.serverux.data.SanServer", (char *) NULL);
			}
			_exit(127);
		}
	}
	set(env, info, "handle", pid > 0 ? pid : 0);
	set(env, info, "status", pid > 0 ? (RUNNING << 8) | RUNNING : 0);
	set(env, info, "errCode", 0);
	return info;
}

JNIEXPORT jobject JNICALL Java_lanvivan_manage_server_dataimpl_helper_DkcManHelper_stopDkcProcess(
	JNIEnv *env, jobject self, jobject info)
{
	pid_t pid = alive(get(env, info, "handle"));
	if (pid > 0) {
		kill(pid, SIGTERM);
	}
	set(env, info, "handle", pid);
	set(env, info, "status", pid > 0 ? STOPPING << 8 : 0);
	return info;
}

JNIEXPORT jobject JNICALL Java_lanvivan_manage_server_dataimpl_helper_DkcManHelper_surveilDkcProcess(
	JNIEnv *env, jobject self, jobject info)
{
	pid_t pid = alive(get(env, info, "handle"));
	int target = get(env, info, "status") & 0xff;
	set(env, info, "handle", pid);
	set(env, info, "status", pid == 0 ? 0 : target == RUNNING ? (RUNNING << 8) | RUNNING : STOPPING << 8);
	return info;
}

JNIEXPORT void JNICALL Java_lanvivan_manage_server_dataimpl_helper_DkcManHelper_inhibitSleep(JNIEnv *env, jobject self)
{
}

JNIEXPORT void JNICALL Java_lanvivan_manage_server_dataimpl_helper_DkcManHelper_allowSleep(JNIEnv *env, jobject self)
{
}
