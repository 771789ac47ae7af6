/*
 * Stand-in for the loader of the storage device's native interface library (a JNI DLL on the
 * device's Windows controller). This machine has no such device and no native method is called
 * in this repository, so there is nothing to load.
 */
package lanvivan.serverux.data;

/**
 * 装置I/F(JNI)のDLLを読み込むクラス（代替）
 */
public class DllLoader {

	/**
	 * コンストラクタ: 代替では読み込むライブラリはない
	 */
	public DllLoader() {
	}
}
