package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * 追加したボリューム
 */
@SuppressWarnings("serial")
public class EXDAddVolume implements Serializable {

}
