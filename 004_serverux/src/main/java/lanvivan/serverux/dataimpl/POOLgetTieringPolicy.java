/*
 * Holds one automatic tier relocation policy: its ID, its name, and the maximum and minimum
 * priority levels for T1 and T3. POOLgetTieringPolicy_OUT fills the fields, and the getters expose
 * them.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_POOLgetTieringPolicy;

/**
 * 自動階層再配置ポリシー情報テーブル．
 *
 *
 */
public class POOLgetTieringPolicy implements Serializable, Robj_interface_POOLgetTieringPolicy 
{
	protected short sPolicyId;				//自動階層再配置ポリシーＩＤ
	protected String strPolicyName;		//自動階層再配置ポリシー名称
	/**
	 * This is the byte width of the name field in the reply; POOLgetTieringPolicy_OUT passes it to
	 * getByteArraytoString when reading the name.
	 */
	public static final int POLICY_NAME_MAX = 33;		//自動階層再配置ポリシー名称の文字列長
	protected short sT1Max;					//自動階層再配置優先度最大レベル(T1)	⇒優先レベルT1   	0～100
	protected short sT1Min;					//自動階層再配置優先度最小レベル(T1)
	protected short sT3Max;					//自動階層再配置優先度最大レベル(T3)	⇒優先レベルT3   	0～100
	protected short sT3Min;					//自動階層再配置優先度最小レベル(T3)

	//********** データアクセス用メソッド    **********//
	/**自動階層再配置ポリシーＩＤ*/
	public short getSPolicyId()    		{ return sPolicyId; }
	/**自動階層再配置ポリシー名称*/
	public String getStrPolicyName()  	{ return strPolicyName; }

	/**自動階層再配置優先度最大レベル(T1)*/
	public short getST1Max()  			{ return sT1Max; }
	/**自動階層再配置優先度最小レベル(T1)*/
	public short getST1Min()				{ return sT1Min; }
	/**自動階層再配置優先度最大レベル(T3)*/
	public short getST3Max()  			{ return sT3Max; }
	/**自動階層再配置優先度最小レベル(T3)*/
	public short getST3Min() 			{ return sT3Min; }
	//********************************************//
}
