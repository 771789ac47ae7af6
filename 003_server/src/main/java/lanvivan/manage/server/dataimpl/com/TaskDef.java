/*
 * Defines three task IDs, each paired with a directory name, along with property keys for
 * launching a command and a cap on the number of command parameters.
 */
package lanvivan.manage.server.dataimpl.com;

public interface TaskDef {

    public static final String ID_TASK_BASE       = "BASE";
    public static final String ID_TASK_NEW_RMI    = "RMI";
    public static final String ID_TASK_ASSIST     = "ASSIST";
    public static final String DIR_TASK_BASE      = "DkcMan";
    public static final String DIR_TASK_NEW_RMI   = "rmiserver";
    public static final String DIR_TASK_ASSIST    = "Assist";

    /**
     * Same strings as KEY_CLASS_NAME, KEY_STARTUP and KEY_BIND_NAME in DKCManServerDef.
     */
    public static final String KEY_COMMAND_CLASS            = "com.elbelio.lanvivan.command.class";

    public static final String KEY_COMMAND_CP               = "com.elbelio.lanvivan.command.cp";
    /**
     * Parameter keys start with this prefix; NUM_COMMAND_PARAMETER_MAX caps their count at 9.
     */
    public static final String KEY_COMMAND_PARAMETER_PREFIX = "com.elbelio.lanvivan.command.param";
    public static final String KEY_PROCESS_STARTUP          = "com.elbelio.lanvivan.process.startup";
    public static final String KEY_BIND_NAME                = "com.elbelio.lanvivan.registry.bindname";

    public static final int NUM_COMMAND_PARAMETER_MAX  = 9;

}
