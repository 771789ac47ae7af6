package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * ジャーナルグループ情報
 */
@SuppressWarnings("serial")
public class RJiHURget1JNLGrpEx implements Serializable {

}
