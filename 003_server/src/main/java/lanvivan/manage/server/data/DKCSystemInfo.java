/*
 * Serializable holder for a DKC's nickname and description, both starting as empty strings.
 * SetSystemInfoExecutor validates these two values before it writes them to the notice file and
 * stores the object.
 */
package lanvivan.manage.server.data;

import java.io.Serializable;

/**
 * DKCのニックネームと説明(notice.properties)。
 */
public class DKCSystemInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name = "";
    private String description = "";

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
