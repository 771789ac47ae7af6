/*
 * Serializable container of a kind code, a set count and an untyped ArrayList of contents.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;
import java.util.ArrayList;

public class RMCPConnections implements Serializable{
  public int kind;
  public int numofSets;
  public ArrayList contents;
}
