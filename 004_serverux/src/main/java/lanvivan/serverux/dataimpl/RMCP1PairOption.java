package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * リモートコピーペアのオプション
 */
@SuppressWarnings("serial")
public class RMCP1PairOption implements Serializable {

}
