package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * EXD Logical Path<br>
 * 論理パス情報
 */
@SuppressWarnings("serial")
public class EXDLogicalPath implements Serializable {
}
