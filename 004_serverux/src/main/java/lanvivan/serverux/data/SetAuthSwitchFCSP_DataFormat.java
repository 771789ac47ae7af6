/*
 * Converts a SetAuthSwitchFCSP into fixed-size bytes: a 4-byte entry count, then one record per
 * switch entry. Each record holds five ints, an 8-byte WWN user name, a zero-padded 33-byte secret
 * and 3 zero filler bytes. toByte and getByteSize must use the same record size. toObject returns
 * null, so decoding is not done here. The data class is resolved once through getFormatClass and
 * cached in a static field.
 */
package lanvivan.serverux.data;

import lanvivan.serverux.dataimpl.SetAuthSwitchFCSP;

//認証スイッチ設定の送信データ変換クラス
public class SetAuthSwitchFCSP_DataFormat implements SanRmiDataFormat{
	//送信データ各項目のサイズ
	final int SIZE_INT = 4;
	/**
	 * Width of the switch user name field; a supplied name must match it exactly.
	 */
	final int SIZE_WWN = 8;
	final int SIZE_SECRET_MIN = 12;
	final int SIZE_SECRET = 33;
	final int SIZE_DUMMY = 3;
	final int SIZE_ARRAYCNT = 4;
	/**
	 * 4*5 + 8 + 33 + 3 = 64 bytes per entry, so three entries need 4 + 3*64 = 196 bytes.
	 */
	int nDataSize = 4 * 5 + SIZE_WWN + SIZE_SECRET + SIZE_DUMMY;

	public byte[] toByte(Object o) throws GetRmiException {
		SetAuthSwitchFCSP wRet = (SetAuthSwitchFCSP) o;
		byte ret[] = null;

		int nLen = 0;

		// A null object yields a null array instead of an encoded count of zero.
		if (wRet == null){

		}else{
			ret = new byte[SIZE_ARRAYCNT +
			               nDataSize * wRet.authSwitch.length];

			nLen =0;

			// The count is written first so a reader knows how many 64-byte records follow.
			RmiDataChangeBase.IntToByteArray( wRet.authSwitch.length , ret , nLen);
			nLen += SIZE_INT;

			for( int i = 0; i < wRet.authSwitch.length; i++ ){

	            RmiDataChangeBase.IntToByteArray( wRet.authSwitch[i].nPortID , ret , nLen);
	            nLen += SIZE_INT;

	            RmiDataChangeBase.IntToByteArray( wRet.authSwitch[i].nFabricSwitch , ret , nLen);
				nLen += SIZE_INT;

				RmiDataChangeBase.IntToByteArray( wRet.authSwitch[i].nDHGroup , ret , nLen);
	            nLen += SIZE_INT;

	            RmiDataChangeBase.IntToByteArray( wRet.authSwitch[i].nHashType , ret , nLen);
				nLen += SIZE_INT;

				RmiDataChangeBase.IntToByteArray( wRet.authSwitch[i].nInteractive , ret , nLen);
				nLen += SIZE_INT;

				if (wRet.authSwitch[i].bSwitchUserName != null){
					// A name of any length other than 8, for example 7 or 9 bytes, raises
					// GetRmiException(1, 3002); a null name writes 8 zero bytes instead.
					if (wRet.authSwitch[i].bSwitchUserName.length != SIZE_WWN){
						throw new GetRmiException(1, 3002);
					}
					for( int k = 0 ; k < SIZE_WWN ; k++){
						ret[nLen++] = wRet.authSwitch[i].bSwitchUserName[k];
					}
				}else{
					for( int k = 0 ; k < ( SIZE_WWN ) ; k ++ ){
						ret[nLen++] = (byte) 0x00;
					}
				}

				//データ未送信の場合は次データ位置とする
				boolean bData = true;
				// A null or empty secret is sent as 33 zero bytes so the record keeps its fixed
				// size.
				if (wRet.authSwitch[i].strSwitchSeceret == null || wRet.authSwitch[i].strSwitchSeceret.length() <= 0) bData = false;
				if (bData){
					// The length must be 12 to 32, so at least one zero byte always follows the
					// secret inside its 33-byte field.
					if( wRet.authSwitch[i].strSwitchSeceret.length() < SIZE_SECRET_MIN ||
						wRet.authSwitch[i].strSwitchSeceret.length() >= SIZE_SECRET) {
						throw new GetRmiException( 1, 3002);
					}
					RmiDataChangeBase.StringToByteArray( wRet.authSwitch[i].strSwitchSeceret , ret , nLen);

					//NULL文字分を補う
					int nTmpLen  = wRet.authSwitch[i].strSwitchSeceret.length();
					// For a 12-character secret nLen advances by 12 and the loop below writes 21
					// zeros.
					nLen += nTmpLen;
					for( int k = 0 ; k < ( SIZE_SECRET - nTmpLen ) ; k ++ ){
						ret[nLen++] = (byte) 0x00;
					}
				}else{
					for( int k = 0 ; k < ( SIZE_SECRET ) ; k ++ ){
						ret[nLen++] = (byte) 0x00;
					}
				}
	            // The 3 filler bytes bring each record to exactly nDataSize, keeping the next
	            // entry's offset at a multiple of 64 after the count.
	            for( int k = 0 ; k < ( SIZE_DUMMY  ) ; k ++ ){
					ret[nLen++] = (byte) 0x00;
				}
			}
		}
		return ret;
	}

	public int getByteSize(Object o) throws GetRmiException {
		SetAuthSwitchFCSP wRet = (SetAuthSwitchFCSP) o;
		int nLen = 0;

		try{
			// A null object or array gives 0; any other failure is printed and also gives 0 rather
			// than propagating.
			if(wRet == null || wRet.authSwitch== null ){
			}else{
				nLen = SIZE_INT +
					   nDataSize * wRet.authSwitch.length;
			}
		}catch(Exception e){
			e.printStackTrace();
			nLen = 0;
		}
		return nLen;
	}

	public Object toObject(byte[] data) throws GetRmiException {
		return null;
	}

	public Class getFormatClass() throws GetRmiException {

        // The first call resolves the class by name and stores it; later calls return the stored
        // Class.
        return cachedFormatClass == null
        		? (cachedFormatClass = classForName( "lanvivan.serverux.dataimpl.SetAuthSwitchFCSP" ))
        		: cachedFormatClass;
	}

	static Class cachedFormatClass;
    static Class classForName( String s )
	{
        try
		{
            return Class.forName( s );
        }
        catch( ClassNotFoundException e )
		{
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }
}
