/*
 * Stand-in for the Java side of the storage device's native interface (a JNI DLL on the device's
 * Windows controller). No native method of it is called in this repository, so this class only
 * has to exist and be constructible; it calls no native code (SanServer builds it in a static
 * field, before DllLoader runs).
 */
package lanvivan.serverux.data;

/**
 * 装置I/F(JNI)の制御クラス（代替）
 */
public class JNIIFcontrol {

	/**
	 * コンストラクタ
	 */
	public JNIIFcontrol() {
	}
}
