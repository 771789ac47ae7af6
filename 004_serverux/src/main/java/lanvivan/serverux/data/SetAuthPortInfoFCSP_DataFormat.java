/*
 * Converts a SetAuthPortInfoFCSP into fixed-size bytes: a 4-byte entry count, then one record per
 * entry. Each record holds four ints, a zero-padded 33-byte secret and 3 zero filler bytes.
 * getByteSize computes the same length without encoding. toObject always returns null, so the
 * format is send-only. getFormatClass resolves the data class once and caches it.
 */
package lanvivan.serverux.data;

import lanvivan.serverux.dataimpl.SetAuthPortInfoFCSP;

public class SetAuthPortInfoFCSP_DataFormat implements SanRmiDataFormat{
	//送信データ各項目のサイズ
	final int SIZE_INT = 4;
	final int SIZE_SECRET_MIN = 12;
	final int SIZE_SECRET = 33;
	final int SIZE_DUMMY = 3;
	final int SIZE_ARRAYCNT = 4;
	/**
	 * 4*4 + 33 + 3 = 52 bytes per entry, so two entries need 4 + 2*52 = 108 bytes.
	 */
	int nDataSize = 4 * 4 + SIZE_SECRET + SIZE_DUMMY;

	public byte[] toByte(Object o) throws GetRmiException {
		SetAuthPortInfoFCSP wRet = (SetAuthPortInfoFCSP) o;
		byte ret[] = null;

		int nLen = 0;

		// A null object yields a null array rather than an empty one.
		if (wRet == null){

		}else{
			ret = new byte[SIZE_ARRAYCNT +
			               nDataSize * wRet.authPortInfo.length];

			nLen =0;

			RmiDataChangeBase.IntToByteArray( wRet.authPortInfo.length , ret , nLen);
			nLen += SIZE_INT;

			for( int i = 0; i < wRet.authPortInfo.length; i++ ){

	            RmiDataChangeBase.IntToByteArray( wRet.authPortInfo[i].nPortID , ret , nLen);
	            nLen += SIZE_INT;

	            RmiDataChangeBase.IntToByteArray( wRet.authPortInfo[i].nAuthTOVTime , ret , nLen);
				nLen += SIZE_INT;

				RmiDataChangeBase.IntToByteArray( wRet.authPortInfo[i].nRejectTime , ret , nLen);
	            nLen += SIZE_INT;

	            RmiDataChangeBase.IntToByteArray( wRet.authPortInfo[i].nRejectCount , ret , nLen);
				nLen += SIZE_INT;

				//データ未送信の場合は次データ位置とする
				if (wRet.authPortInfo[i].strSeceret != null && wRet.authPortInfo[i].strSeceret.length() > 0){
					// A non-empty secret must have 12 to 32 characters, or GetRmiException(1,
					// 3002) is thrown; this keeps at least one zero byte after it.
					if( wRet.authPortInfo[i].strSeceret.length() < SIZE_SECRET_MIN ||
						wRet.authPortInfo[i].strSeceret.length() >= SIZE_SECRET) {
						throw new GetRmiException( 1, 3002);
					}
					RmiDataChangeBase.StringToByteArray( wRet.authPortInfo[i].strSeceret , ret , nLen);

					//NULL文字分を補う
					int nTmpLen  = wRet.authPortInfo[i].strSeceret.length();
					// nLen advances by the character count, then zeros fill the rest of the
					// 33-byte field: a 20-character secret gets 13 zeros.
					nLen += nTmpLen;
					for( int k = 0 ; k < ( SIZE_SECRET - nTmpLen ) ; k ++ ){
						ret[nLen++] = (byte) 0x00;
					}
				}else{
					for( int k = 0 ; k < ( SIZE_SECRET ) ; k ++ ){
						ret[nLen++] = (byte) 0x00;
					}
				}
	            for( int k = 0 ; k < ( SIZE_DUMMY  ) ; k ++ ){
					ret[nLen++] = (byte) 0x00;
				}
			}
		}
		return ret;
	}

	public int getByteSize(Object o) throws GetRmiException {
		SetAuthPortInfoFCSP wRet = (SetAuthPortInfoFCSP) o;
		int nLen = 0;

		try{
			// Returns 0 for a null object or a null array; a failure in the calculation is printed
			// and also gives 0.
			if(wRet == null || wRet.authPortInfo== null ){
			}else{
				nLen = SIZE_INT +
					   nDataSize * wRet.authPortInfo.length;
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
		//FCSP用のクラス情報を作成
        return cachedFormatClass == null
        		? (cachedFormatClass = classForName( "lanvivan.serverux.dataimpl.SetAuthPortInfoFCSP" ))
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
            // A missing class is turned into an Error, so callers see it as NoClassDefFoundError
            // rather than a checked exception.
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }
}
