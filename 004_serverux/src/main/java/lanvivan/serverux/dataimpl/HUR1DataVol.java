package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * HURペアのデータボリューム
 */
@SuppressWarnings("serial")
public class HUR1DataVol implements Serializable {

}
