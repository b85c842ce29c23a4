/*
 * Builds and parses the game's SMS texts. sendResult and sendMessage show a sending notice and
 * compose one space-separated line of keyword, version and action tag, payload, distributor,
 * platform and time. They pass it to SmsMessageHandler.sendSms with a short code and callback.
 * handleIncomingSms is the SmsListener entry point: it splits a received text into words, drops
 * texts not starting with the keyword, reads tagged fields and offers a dice round through
 * StartAction.
 */
package unnamed;

import com.zendator.smsgame.main.ActionCallback;
import com.zendator.smsgame.main.GameMIDlet;

import java.util.Vector;

//Provide service for dealing with SMS
public final class SmsService implements SmsListener
{

  private SmsService() {
    instance = this;
  }

  //Singleton
  public static SmsService getInstance()
  {
    if (instance == null)
    {
      instance = new SmsService();
    }
    return instance;
  }

  /**
  * Send the result SMS
  */
  public static void sendResult()
  {
    // Show the sending notice
    GameScreen.showQuickMessage("Chú ý", "Đang gửi tin nhắn SMS");

    String platform = System.getProperty("microedition.platform");
    if (platform == null)
    {
      platform = "Unknown";
    }
    else
    {
      if (platform.length() >= 80)
      {
        // Keeps only the first 80 characters of the platform name.
        platform = platform.substring(0, 80);
      }
    }
    // Example: with platform "X", distributor "d" and time 5, the line sent is TAIXIUOLA v2 a4
    // dOLA pd "mX" e5. The quotes keep a platform name with spaces as one word under the parser
    // below.
    final String extra = " \"m" + platform + "\"" + " e" + System.currentTimeMillis();
    String result = keyword + " v" + 2 + " a4";

    result += " d";
    result += "OLA";

    /**
    * Distributor information
    */
    result += " p" + distributor + extra;
    SmsMessageHandler.sendSms(result, offerShortCode, new ResultSender());
  }

  /**
  * Send an SMS carrying the given text
  */
  public static void sendMessage(final String message, final ActionCallback command)
  {
    try
    {
      // A null or empty message calls notifyDestroyed; any Throwable from that is swallowed, and
      // composing continues below.
      if (message == null || message.length() == 0)
      {
        GameMIDlet.getInstance().notifyDestroyed();
      }
    }
    catch (Throwable t)
    {
    }

    // Show the sending notice
    GameScreen.showQuickMessage("Chú ý", "Đang gửi tin nhắn SMS");

    String platform = System.getProperty("microedition.platform");
    if (platform == null)
    {
      platform = "Unknown";
    }
    else
    {
      if (platform.length() >= 80)
      {
        platform = platform.substring(0, 80);
      }
    }
    final String extra = " \"m" + platform + "\"" + " e" + System.currentTimeMillis();
    // Uses action tag a5 and carries the caller's text after a "c" tag; the result goes to the
    // other short code, with the command wrapped in SmsCallbackAction.
    String result = keyword + " v" + 2 + " a5";
    result += " c";
    result += message;

    /**
    * Distributor information
    */
    result += " p" + distributor + extra;
    SmsMessageHandler.sendSms(result, winShortCode, new SmsCallbackAction(command));
  }

  /**
  * Handle incoming SMS
  */
  public final void handleIncomingSms(final String text)
  {
    // sep holds the index of the last separator consumed, and each word is the text between it and
    // the current separator. Example: K a5 "lBig prize" gives K, a5, an empty word before the
    // quote, and lBig prize; inside quotes, spaces do not split.
    int sep = -1;
    Vector words = new Vector<String>();
    String start = "\"";
    String end = "\"";
    String delimiter = " ";
    int index = 0;
    // Split on spaces; a quoted part stays one word
    int quoted = 0;
    while (index < text.length() - delimiter.length() + 1)
    {
      if (delimiter.equals(text
        .substring(index, index + delimiter.length())) && quoted == 0)
      {
        words.addElement(text.substring(sep + 1, index));
        sep = index + delimiter.length() - 1;
        index = sep;
      }
      else if (start != null && end != null)
      {
        if (start.equals(text.substring(index, index + start.length()))   && quoted == 0)
        {
          words.addElement(text.substring(sep + 1, index));
          sep = index + start.length() - 1;
          index = sep;
          quoted = 1;
        }
        else if (end.equals(text.substring(index, index + end.length())) && quoted  != 0)
        {
          words.addElement(text.substring(sep + 1, index));
          sep = index + end.length() - 1;
          index = sep;
          quoted = 0;
        }
      }
      ++index;
    }
    // Adds the text after the last separator; a text ending in a separator adds no trailing empty
    // word.
    if (sep < text.length() - 1)
    {
      words.addElement(text.substring(sep + 1));
    }
    String[] values;
    if (words.size() > 0)
    {
      String[] result = new String[words.size()];
      for (int position = 0; position < words.size(); ++position)
      {
        result[position] = (String)words.elementAt(position);
      }
      values = result;
    }
    else
    {
      // Only an empty text yields no words, and that text is dropped by the check below.
      values = null;
    }
    // if the message is not meeting the expectation, then drop it and return directly
    if (values == null || !values[0].equals(SmsService.keyword))
    {
      return;
    }
    // Now we can handle the incoming message
    try
    {
      int amount = 0;
      String rewardText = null;
      String code = null;
      for (int position = 1; position < values.length; ++position)
      {
        // Empty words, such as the one produced before a quote, are skipped. A word that is only a
        // tag character leaves value null, so an "a" tag alone makes parseInt throw and leads to
        // the syntax-error dialog.
        if (values[position].length() != 0)
        {
          final char tag = values[position].charAt(0);
          String value = null;
          if (values[position].length() > 1)
          {
            value = values[position].substring(1);
          }
          // Unknown tags are ignored, and a repeated tag overwrites the earlier value.
          switch (tag)
          {
            case 'a':
              amount = Integer.parseInt(value);
              break;
            case 'l':
              rewardText = value;
              break;
            case 'c':
              code = value;
              break;
          }
        }
      }
      // While a challenge is running, a valid offer is parsed but not shown.
      if (GameScreen.waitingForSms)
      {
        return;
      }
      // Cancels the pending network-warning countdown and closes the sending notice before the
      // offer dialog is shown.
      GameScreen.popupDelay = 0;
      GameScreen.closeDialog();
      GameScreen.showMessage("Chú ý",
        "Nếu chiến thắng trong lượt chơi này, phần thưởng của bạn sẽ là: " + rewardText, "Bắt đầu", new StartAction(this, amount, rewardText, code), 1);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      GameScreen.closeDialog();
      GameScreen.showMessage("Có lỗi", "Tin sai cú pháp", "Đồng ý", new ReturnToMenuCommand(this), 1);
    }
  }

  public static String distributor = null;
  private static final String offerShortCode = "8531";
  private static final String keyword = "TAIXIUOLA";
  private static final String winShortCode = "8031";
  private static SmsService instance;

}
