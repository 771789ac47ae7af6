/*
 * History query parameters: index, kind and refresh shorts plus a history time string.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * 履歴情報取得のパラメータ
 */
@SuppressWarnings("serial")
public class SigetHistParam implements Serializable {
	public short sIndex;
	public short sKind;
	public short sRefresh;
	public String szHistTime;
}
