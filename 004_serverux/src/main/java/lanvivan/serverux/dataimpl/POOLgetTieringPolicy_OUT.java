/*
 * Decodes the tiering policy reply into POOLgetTieringPolicy objects. The reply is a discarded INT
 * total and an INT count, then, for each policy, a USHORT ID, a name of POLICY_NAME_MAX bytes, one
 * discarded byte and four one-byte priority levels.
 */
package lanvivan.serverux.dataimpl;

import lanvivan.common.Robj_interface_POOLgetTieringPolicy;
import lanvivan.common.Robj_interface_POOLgetTieringPolicy_OUT;

public class POOLgetTieringPolicy_OUT 	extends SanRmiOutputInterface
									implements Robj_interface_POOLgetTieringPolicy_OUT 
{
	protected POOLgetTieringPolicy[] dataObject;

	protected void toObject()
	{
		getINTtoInt();		//総件数

	    int iCnt = getINTtoInt();	//自動階層再配置ポリシー情報テーブル

	    // A count of 0 yields an empty array rather than null.
	    this.dataObject = new POOLgetTieringPolicy[iCnt];
	
		for(int i = 0; i < iCnt; i++)
		{
			this.dataObject[i] = new POOLgetTieringPolicy();
			this.dataObject[i].sPolicyId = (short)getUSHORTtoInt();				//自動階層再配置ポリシーＩＤ
			this.dataObject[i].strPolicyName = getByteArraytoString(POOLgetTieringPolicy.POLICY_NAME_MAX);		//自動階層再配置ポリシー名称

			//1バイト読み捨て
			getUCHARtoByte();

			// After the 2-byte ID and the 33-byte name a record is at byte 35; the discarded byte
			// brings it to 36, so the four levels end each record at 40 bytes.
			this.dataObject[i].sT1Max = getUCHARtoShort();		//自動階層再配置優先度最大レベル(T1)
			this.dataObject[i].sT1Min = getUCHARtoShort();		//自動階層再配置優先度最小レベル(T1)
			this.dataObject[i].sT3Max = getUCHARtoShort();		//自動階層再配置優先度最大レベル(T3)
			this.dataObject[i].sT3Min = getUCHARtoShort();		//自動階層再配置優先度最小レベル(T3)
		}
	}
	
	public Robj_interface_POOLgetTieringPolicy[] getDataObject() {
		return dataObject;
	}
}
