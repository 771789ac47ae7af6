/*
 * Builds a fixed legend panel that lists service status kinds, one row per kind. Each row pairs a
 * status icon and its name on the left with a description on the right. The constructor calls
 * init, which loops over the parallel HEADER_ICON, HEADER_TEXT and DESC_TEXT arrays and asks
 * createLine to build each row. All displayed text is looked up by key through
 * SJsdlApplicationManager.getGuidance, and every child is placed by absolute bounds.
 */
package lanvivan.sn2.sdl.mnt.view.dialog.servicestatus;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JLabel;
import javax.swing.JPanel;

import lanvivan.sn2.sdl.mnt.com.SJsdlBorder;
import lanvivan.sn2.sdl.mnt.com.SJsdlStatusIcon;
import lanvivan.sn2.sdl.mnt.view.def.SJsdlViewConst;
import lanvivan.sn2.sdl.mnt.view.manager.SJsdlApplicationManager;

/**
 * [概要]<BR>
 * サービス状態のステータスの一覧を表示するクラス
 * 
 */
public class SJsdlServiceStatusSummaryTable extends JPanel {

    /** SUID[SJsdlServiceStatusSummaryTable] */
    private static final long serialVersionUID = -223072911726594450L;

    /** クラス名[SJsdlServiceStatusSummaryTable]. */
    private static final String CLASSNAME = "SJsdlServiceStatusSummaryTable";

    /** ヘッダーのアイコン[ステータス値] */
    private static final int[] HEADER_ICON = {
        1, 2, 3, 4, 6, 8, 7
    };

    /** ヘッダーのラベル[ヘッダーラベル名文字列] */
    private static final String[] HEADER_TEXT = {
        "SERVICESTATUS_STATUS_READY", "SERVICESTATUS_STATUS_PROCESS",
        "SERVICESTATUS_STATUS_STOP", "SERVICESTATUS_STATUS_WARNING",
        "SERVICESTATUS_STATUS_ERROR", "SERVICESTATUS_STATUS_SETUP_ERROR",
        "SERVICESTATUS_STATUS_UNKNOWN"
    };

    /** 説明のラベル[説明文字列] */
    private static final String[] DESC_TEXT = {
        "SERVICESTATUS_STATUS_READY_DESC", "SERVICESTATUS_STATUS_PROCESS_DESC",
        "SERVICESTATUS_STATUS_STOP_DESC", "SERVICESTATUS_STATUS_WARNING_DESC",
        "SERVICESTATUS_STATUS_ERROR_DESC", "SERVICESTATUS_STATUS_SETUP_ERROR_DESC",
        "SERVICESTATUS_STATUS_UNKNOWN_DESC"
    };

    /** 行の大きさ[一覧表行の大きさ] */
    private static final Dimension SIZE_LINE = new Dimension(360, 20);

    /** 左側のカラムのbounds[一覧表の左列のbounds] */
    private static final Rectangle BOUNDS_COLUMN_LEFT = new Rectangle(0, 0, 120, 20);

    /** 右側のカラムのbounds[一覧表の右列のbounds] */
    private static final Rectangle BOUNDS_COLUMN_RIGHT = new Rectangle(120, 0, 240, 20);

    /** ラベルのbounds[ラベルのbounds] */
    private static final Rectangle BOUNDS_LABEL = new Rectangle(8, 2, 220, 16);

    /** ラベルのbounds2[ラベルのbounds] */
    private static final Rectangle BOUNDS_ICON_LABEL = new Rectangle(28, 2, 80, 16);

    /** アイコンのbounds[アイコンのbounds] */
    private static final Rectangle BOUNDS_ICON = new Rectangle(8, 1, 18, 18);

    /**
     * [機  能]<BR>
     * コンストラクタ
     * 
     */
    public SJsdlServiceStatusSummaryTable() {

        // Passing null removes the layout manager, so the setBounds calls on the rows are what
        // place them; with a layout manager those bounds would be overridden.
        super(null);
        this.init();

        SJsdlApplicationManager.putLog(CLASSNAME, "SJsdlServiceStatusSummaryTable", "Created.");
        return;

    }

    /**
     * [機  能]<BR>
     * アイコン一覧表の初期化を行います。
     * 
     */
    public void init() {
        SJsdlApplicationManager.putLog(CLASSNAME, "init", "Start.");
        // The 2-pixel inset border matches the 2-pixel offset used for each row below.
        setBorder(new SJsdlBorder(new Insets(2, 2, 2, 2), SJsdlViewConst.COLOR_DIALOG_TABLE_BORDER));
        // Leaving the panel non-opaque lets the parent's background show around the rows.
        this.setOpaque(false);
        // The row count comes from HEADER_ICON, so HEADER_TEXT and DESC_TEXT need at least as many
        // entries at the same indexes, or createLine throws ArrayIndexOutOfBoundsException. Each
        // call to init appends another set of rows at the same positions.
        for (int i = 0; i < HEADER_ICON.length; i++) {
            JPanel line = createLine(i);
            // Rows stack 20 pixels apart below the 2-pixel border; for example, row 3 starts at y
            // = 3 * 20 + 2 = 62.
            line.setBounds(2, i * SIZE_LINE.height + 2, SIZE_LINE.width, SIZE_LINE.height);
            this.add(line);
        }
        SJsdlApplicationManager.putLog(CLASSNAME, "init", "End.");
        return;
    }

    /**
     * [機  能]<BR>
     * アイコン一覧行を作成します。
     * 
     * @param index 行インデックス
     * @return 行の{@link javax.swing.JPanel JPanel}。
     */
    private JPanel createLine(int index) {

        SJsdlApplicationManager.putLog(CLASSNAME, "createLine", "Start(" + "index=" + index + ")");

        // The row panel also has no layout manager, so the two columns sit where their bounds say:
        // the left spans x 0 to 120 and the right x 120 to 360, together filling the 360-pixel row
        // width.
        JPanel panel = new JPanel(null);
        this.setSize(SIZE_LINE);
        panel.setBorder(new SJsdlBorder(new Insets(1, 1, 1, 1), SJsdlViewConst.COLOR_DIALOG_TABLE_CONTENTS_BORDER));

        JPanel columnLeft = new JPanel(null);
        columnLeft.setBounds(BOUNDS_COLUMN_LEFT);
        columnLeft.setBorder(new SJsdlBorder(new Insets(1, 1, 1, 1), SJsdlViewConst.COLOR_DIALOG_TABLE_CONTENTS_BORDER));
        columnLeft.setBackground(SJsdlViewConst.COLOR_DIALOG_TABLE_HEADER_BG);
        columnLeft.setOpaque(true);

        SJsdlStatusIcon icon = new SJsdlStatusIcon();
        // The index picks the status value from HEADER_ICON, and the icon draws whichever status
        // it is given.
        icon.setStatus(HEADER_ICON[index]);
        icon.setBounds(BOUNDS_ICON);
        columnLeft.add(icon);

        JLabel label2 = new JLabel();
        label2.setFont(SJsdlViewConst.FONT_DIALOG_CONTENTS);
        label2.setOpaque(false);
        label2.setText(SJsdlApplicationManager.getGuidance(HEADER_TEXT[index]));
        // The name label starts at x 28, just past the icon, which spans x 8 to 26.
        label2.setBounds(BOUNDS_ICON_LABEL);
        columnLeft.add(label2);

        panel.add(columnLeft);

        JPanel columnRight = new JPanel(null);
        columnRight.setBounds(BOUNDS_COLUMN_RIGHT);
        columnRight.setBorder(new SJsdlBorder(new Insets(1, 1, 1, 1), SJsdlViewConst.COLOR_DIALOG_TABLE_CONTENTS_BORDER));
        columnRight.setBackground(SJsdlViewConst.COLOR_DIALOG_TABLE_LINE_BG);
        columnRight.setOpaque(true);

        JLabel label = new JLabel();
        label.setFont(SJsdlViewConst.FONT_DIALOG_CONTENTS);
        label.setOpaque(false);
        // The description key uses the same index as the header key, so each description lands on
        // the row of its own status.
        label.setText(SJsdlApplicationManager.getGuidance(DESC_TEXT[index]));
        label.setBounds(BOUNDS_LABEL);
        columnRight.add(label);

        panel.add(columnRight);

        SJsdlApplicationManager.putLog(CLASSNAME, "createLine", "End.");
        return panel;
    }

}
//end of class
