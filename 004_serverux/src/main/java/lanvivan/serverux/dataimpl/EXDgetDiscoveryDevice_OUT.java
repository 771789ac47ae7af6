/*
 * Parses the device discovery response and answers lookups on it. toObject reads a count of
 * physical path records. Each record carries an initiator port, an eight-byte WWN and a nested
 * list of logical paths, and every logical path becomes one EXDDiscoveryDevice built from its
 * external device, target port, physical path, logical path and a fixed empty subsystem.
 * getDiscoveryDevice filters that flat list by initiator port and target port address.
 */
package lanvivan.serverux.dataimpl;

import java.util.ArrayList;

import lanvivan.serverux.data.StringControl;

/**
 * Discovery Device獲得出力電文
 * 
 */
public class EXDgetDiscoveryDevice_OUT extends SanRmiOutputInterface {

	/** フラグ：「有効」 */
    private static final byte FLAG_ENABLE		= (byte) 0x80;

    /** フラグ：「サポート」 */
	private static final byte FLAG_SUPPORT	= 0x40;

	/** AA状態ビット以外のマスク */
	private static final byte AASTATE_NOT_BIT	= 0x3F;

	/** {@link EXDDiscoveryDevice}の配列 */
	protected ArrayList					mDiscoveryDeviceList		= null;


	/**
	 * コンストラクタ
	 */
	public EXDgetDiscoveryDevice_OUT()
	{
		mDiscoveryDeviceList = new ArrayList();
	}


	/**
	 * FEPから受信した情報をフィールドにセットする。
	 * 
	 * @return	なし
	 */
	protected void toObject()
	{
		int cnt = 0;

		cnt = getINTtoInt();
		// The capacity is only a hint: the list gets one entry per logical path, so two records
		// with three and zero logical paths give three devices.
		mDiscoveryDeviceList = new ArrayList(cnt);
		for (int i = 0; i < cnt; i++) {
			// Unused fields are still read so that later fields start at the right offset, because
			// each get call consumes the next field; dropping any of these calls shifts every
			// later value.
			getINTtoInt();
			final int initiatorPort = getUSHORTtoInt();    // イニシエーターポート
			getUSHORTtoInt();
			getUCHARtoByte();
			getUSHORTtoInt();
			byte[] dat = new byte[8];
			for (int j = 0; j < 8; j++) {
				dat[j] = getUCHARtoByte();  // ＷＷＮ
			}
			
			getByteArraytoString(33);    // 外部装置名
			getINTtoInt();    // 外部装置数
			getUCHARtoByte();
			int logicalSpgCount = getINTtoInt();    // 論理パス区間数
			for (int j = 0; j < logicalSpgCount; j++) {
				// 論理パス追加
				final int portNo = getINTtoInt();
				final int lunNo = getUSHORTtoInt();
				// Keeps only the low six bits, e.g. a wire byte of 0xC5 gives a priority of 5.
				final byte lunPriority = (byte) (getUCHARtoByte() & AASTATE_NOT_BIT);
				final int targetPortId = getUSHORTtoInt();
				final String targetPortAddr = getByteArraytoString(17);
				// The logical path's target WWN is a 32-byte field, unlike the eight-byte WWN of
				// the outer record, and StringControl turns it into text.
				byte[] wwn = new byte[32];
				for (int k = 0; k < wwn.length; k++) {
					wwn[k] = getUCHARtoByte();
				}
				final String targetWwn = StringControl.getLineFromWWN(wwn);
				final String externalDeviceName = getByteArraytoString(17);
				// This byte is read as unsigned, so wire values from 0x80 up stay positive.
				final short parityGrpNo = getUCHARtoShort();
				final long lunCapacity = getNotINT64toLong();
				final int lunStatus = getINTtoInt();
				getINTtoInt();
				getUCHARtoByte();
				final int iLDEVNo = getINTtoInt();  // ALPHA用VOLUME番号
				getUCHARtoShort();
				getUCHARtoShort();
				getUSHORTtoInt();
				getUCHARtoByte();
				final byte blnIsDestruction = getUCHARtoByte();
				final String externalDeviceType =  getByteArraytoString(17);
                // プロファイルＩＤ
                final byte[] arySystem = new byte[3];
                arySystem[0] = getUCHARtoByte();
                arySystem[1] = getUCHARtoByte();
                arySystem[2] = getUCHARtoByte();
                // 装置区分
                final byte internalStatus = getUCHARtoByte();
                // 拡張イニシエーターポート番号                
                final short dataPortId = (short)getUSHORTtoInt();

				// No subsystem data is read for a discovered device, so every EXDSubsystem built
				// here gets ID 0 and an empty name.
				final short subsystemId = (short)0;
				final String dispSubsystemName = "";
				boolean enableExternalDevice = false;
				boolean supportExternalDevice = false;
				
				// Both flags are bit tests on the same byte, e.g. 0xC0 sets enable and support,
				// and 0x40 sets support only.
				if ((blnIsDestruction & FLAG_ENABLE) == FLAG_ENABLE) {
					enableExternalDevice = true;
				}
				
				if ((blnIsDestruction & FLAG_SUPPORT) == FLAG_SUPPORT) {
					supportExternalDevice = true;
				}
				

				EXDExternalDeviceEx externalDevice = null;
				// Only an enabled external device is built with its LUN number; otherwise the
				// constructor without it is used.
				if ( enableExternalDevice ) {
					externalDevice = new EXDExternalDeviceEx(
							lunNo, 
							targetPortAddr,
							targetWwn,
							externalDeviceName,
							parityGrpNo,
							lunCapacity,
							lunStatus,
							supportExternalDevice,
							externalDeviceType,
							arySystem,
							iLDEVNo,
							internalStatus,
							dataPortId);
				} else {
					externalDevice = new EXDExternalDeviceEx(
							targetPortAddr,
							targetWwn,
							externalDeviceName,
							parityGrpNo,
							lunCapacity,
							lunStatus,
							supportExternalDevice,
							externalDeviceType,
							arySystem,
							iLDEVNo,
							internalStatus,
							dataPortId);
				}
				
				
				// Every logical path of one outer record shares that record's WWN and initiator
				// port.
				final EXDTargetPort_Fiber tgt = new EXDTargetPort_Fiber(
						dat,
						"", //$NON-NLS-1$
						(short) 0,
						(short) 0,
						(short) 0);

				final EXDPhysicalPath physical = new EXDPhysicalPath(
						initiatorPort);

				final EXDLogicalPath_Fiber logical = new EXDLogicalPath_Fiber(
						portNo,
						targetPortId,
						lunPriority);

				final EXDSubsystem subsystem = new EXDSubsystem(
						subsystemId, dispSubsystemName);

				final EXDDiscoveryDevice discovery = new EXDDiscoveryDevice(
						subsystem,
						tgt,
						physical,
						externalDevice,
						logical);

				mDiscoveryDeviceList.add(discovery);
			}
		}
	}
	
	/**
	 * 指定されたパスに対応するディスカバリデバイスを抽出する。
	 * 
	 * @param	initiatorPortId		イニシエータポートＩＤ
	 * @param	targetPortAddress			ターゲットポートアドレス
	 * @return EXDDiscoveryDevice[] 抽出されたディスカバリデバイス
	 */
	public EXDDiscoveryDevice[] getDiscoveryDevice(
			final short initiatorPortId, final String targetPortAddress) {
		
		EXDDiscoveryDevice[] device = null;
		// A match needs both the same initiator port ID and an equal target port display address.
		// The result is a new array, empty when nothing matches or the list is null.
		if (mDiscoveryDeviceList != null) {
			ArrayList array = new ArrayList(mDiscoveryDeviceList.size());
			for (int i = 0; i < mDiscoveryDeviceList.size(); i++) {
				EXDDiscoveryDevice discovery = (EXDDiscoveryDevice)mDiscoveryDeviceList.get(i);
				if (initiatorPortId == discovery.getPhysicalPath().referInitiatorPortId()) {
					if (targetPortAddress.equals(discovery.getTargetPort().getDispTargetPortAddress())) {
						array.add(discovery);
					}
				}
			}
			
			// 配列に変換
			device = (EXDDiscoveryDevice[])array.toArray(new EXDDiscoveryDevice[array.size()]);
		} else {
			device = new EXDDiscoveryDevice[0];
		}
		
		return device;
	}

}
