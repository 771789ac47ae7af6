/*
 * Pairs one external port with one target port as a serializable path. The constructor stores both
 * references, and the getters return them widened to their interface types.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_EXDCrossSubsystemPath;
import lanvivan.common.Robj_interface_EXDExternalPort;
import lanvivan.common.Robj_interface_EXDTargetPort;

/**
 * 外部ポートとターゲットポートを結ぶパス
 */
@SuppressWarnings("serial")
public class EXDCrossSubsystemPathUP implements Serializable, Robj_interface_EXDCrossSubsystemPath {
	/** 外部ポート */
	protected EXDExternalPortUP mExternalPort;
	/** ターゲットポート */
	protected EXDTargetPortUP mTargetPort;

	/**
	 * コンストラクタ<br>
	 * @param external 外部ポート
	 * @param target ターゲットポート
	 */
	public EXDCrossSubsystemPathUP(EXDExternalPortUP external, EXDTargetPortUP target) {
		// Null is accepted here and would later be returned by the getters unchanged.
		mExternalPort = external;
		mTargetPort = target;
	}

	/** 外部ポートを取得する */
	public Robj_interface_EXDExternalPort getExternalPort() {
		// The port comes back as the interface type, so callers need a cast to reach members of
		// the concrete class.
		return mExternalPort;
	}

	/** ターゲットポートを取得する */
	public Robj_interface_EXDTargetPort getTargetPort() {
		return mTargetPort;
	}
}
