/*
 * Holds journal group results as a raw ArrayList. Both accessors build a new list holding the same
 * element objects, so adding to or removing from one list doesn't change the other, but changes to
 * an element show in both.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;
import java.util.ArrayList;

import lanvivan.common.Robj_interface_RJiHURgetAllJNLGrps;

/*
 * ジャーナルグループ取得結果　for RAIDコマンド
 */
public class  RJiHURgetAllJNLGrps implements Serializable
											   ,Robj_interface_RJiHURgetAllJNLGrps
											   {

	public ArrayList jnlGroups;			// JNLグループ配列

	//ジャーナルグループ配列のコピーを返す。
	public ArrayList getJnlGrps()
	{
		ArrayList buf = new ArrayList();
		// Throws NullPointerException if jnlGroups was never assigned, and ClassCastException for
		// any element that isn't a RJiHURget1JNLGrpEx.
		for(int iRet = 0;iRet < jnlGroups.size();iRet++)
		{//各JNLグループを結果配列に加える
			RJiHURget1JNLGrpEx grp = new RJiHURget1JNLGrpEx();
			grp = (RJiHURget1JNLGrpEx)jnlGroups.get(iRet);
			buf.add(grp);
		}
		return buf;
	}

	public void setJnlGrps(ArrayList list)
	{
		//要素は共有したまま配列のみコピー
		ArrayList copy = new ArrayList();
		for(int i = 0;i < list.size();i++)
		{
			RJiHURget1JNLGrpEx grp = new RJiHURget1JNLGrpEx();
			grp = (RJiHURget1JNLGrpEx)list.get(i);
			copy.add(grp);
		}
		jnlGroups = copy;
	}
}
