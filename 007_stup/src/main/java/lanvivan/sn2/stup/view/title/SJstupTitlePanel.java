/*
 * Builds the title screen from a label that shows a title image from the classpath and a start
 * button, both positioned by absolute bounds. recalculate computes those bounds from the panel
 * size. It keeps the image's aspect ratio inside the panel minus a 50px bottom strip, which holds
 * the button. The image, label and button are created lazily and cached, so each resize reuses
 * them.
 */
package lanvivan.sn2.stup.view.title;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Rectangle;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

import lanvivan.sn2.stup.com.SJstupConst;
import lanvivan.sn2.stup.com.manager.SJstupApplicationManager;
import lanvivan.sn2.stup.view.base.SJstupContentsPanel;

public class SJstupTitlePanel extends SJstupContentsPanel
{
	private static final long serialVersionUID = 825970123928704169L;

	private static final String				CLASSNAME					= "SJstupTitlePanel";

	// タイトル用画像サイズ
	private static final Dimension			SIZE_TITLE					= new Dimension( 1074, 768 );

	// スタートボタンのサイズ
	private static final Dimension			SIZE_STARTBUTTON			= new Dimension( 176, 34 );

	// 本体
	private JLabel							title						= null;

	private Image							titleImage					= null;

	// スタートボタン
	private SJstupTitleStartButton			startButton					= null;


	public SJstupTitlePanel()
	{
		init();

		SJstupApplicationManager.putLog( CLASSNAME, "SJstupTitlePanel", "Created." );
	}


	private void init()
	{
		SJstupApplicationManager.putLog( CLASSNAME, "init", "Start." );

		// 背景色
		setBackground( SJstupConst.COLOR_PANEL_TITLE_BG );

		// 配置
		add( getStartButton() );

		// The start button, added first, gets the higher Swing z-order, so it paints over the
		// title where the two overlap.
		add( getTitle() );

		SJstupApplicationManager.putLog( CLASSNAME, "init", "End." );
	}


	/**
	 * このパネルのサイズ変更時に呼び出される。
	 */
	@Override
	public void recalculate( Rectangle value )
	{
		// タイトル画像再配置
		// Rect作成
		int panelWidth = value.width;
		int panelHeight = value.height;
		int pictWidth;
		int pictHeight;
		int rectX;
		int rectY;
		Rectangle rect = new Rectangle();

		// 比率元画像サイズはfinal変数のSIZE_TITLEを参照
		// 縦横比取得
		double davideWidthRatio = ( double ) panelWidth / SIZE_TITLE.width;
		// Whichever ratio is smaller decides the fit, so the image never exceeds the panel width
		// or the height above the 50px strip.
		double davideHeightRatio = ( double ) ( panelHeight - 50 ) / SIZE_TITLE.height;	// 下50pxは余白

		// 縦横比比較
		if( davideWidthRatio > davideHeightRatio )
		{
			// 高さ優先
			pictWidth = ( int ) ( SIZE_TITLE.width * davideHeightRatio );
			pictHeight = panelHeight - 50;	// 余白
		}
		else
		{
			// 幅優先
			pictWidth = panelWidth;
			pictHeight = ( int ) ( SIZE_TITLE.height * davideWidthRatio );
		}

		// 位置の算出
		rectX = -( ( pictWidth - panelWidth ) / 2 );
		// Centres the image in the area above the strip. Example: a 2148x818 panel gives ratios
		// 2.0 and (818-50)/768 = 1.0, so height wins, giving a 1074x768 image at x =
		// -((1074-2148)/2) = 537, y = 0.
		rectY = -( ( pictHeight - ( panelHeight - 50 ) ) / 2 );

		// 画像の再セット
		if( pictWidth != 0 && pictHeight != 0 )
		{
			// Skipped when either side is zero. The scaled image loads asynchronously, so the
			// MediaTracker wait makes it complete before it becomes the icon; an interrupt just
			// ends the wait.
			Image img = getTitleImage().getScaledInstance( pictWidth, pictHeight, Image.SCALE_DEFAULT );

			MediaTracker tracker = new MediaTracker( this );
			tracker.addImage( img, 1 );

			try
			{
				tracker.waitForAll();
			}
			catch( InterruptedException e )
			{}

			getTitle().setIcon( new ImageIcon( img ) );
		}

		// セット
		getTitle().setBounds( rect );
		rect.width = pictWidth;
		rect.height = pictHeight;
		rect.x = rectX;
		rect.y = rectY;
		getTitle().setBounds( rect );

		// スタートボタン再配置
		// 中央配置
		rectX = -( ( SIZE_STARTBUTTON.width - panelWidth ) / 2 );
		pictWidth = SIZE_STARTBUTTON.width;
		// The button is centred horizontally and kept 8px above the bottom. A 1074x818 panel gives
		// x = -((176-1074)/2) = 449 and y = 818-34-8 = 776.
		rectY = panelHeight - SIZE_STARTBUTTON.height - 8;
		pictHeight = SIZE_STARTBUTTON.height;

		// セット
		rect.width = pictWidth;
		rect.height = pictHeight;
		rect.x = rectX;
		rect.y = rectY;
		getStartButton().setBounds( rect );
	}


	private Image getTitleImage()
	{
		if( titleImage == null )
		{
			// Loaded once and cached, so each resize scales this original rather than an earlier
			// scaled copy.
			URL url = this.getClass().getClassLoader().getResource( "img/stup/title.gif" );

			titleImage = new ImageIcon( url ).getImage();
		}

		return titleImage;
	}


	private JLabel getTitle()
	{
		if( title == null )
		{
			title = new JLabel();
			title.setVisible( true );
			// The label shows the unscaled image until the first recalculate.
			title.setIcon( new ImageIcon( getTitleImage() ) );
		}

		return title;
	}


	private SJstupTitleStartButton getStartButton()
	{
		if( startButton == null )
		{
			startButton = new SJstupTitleStartButton();
		}

		return startButton;
	}
}
