/*
 * Configures an applet by handing its superclass constructor a fixed number, a catalogue of
 * Module_obrat patterns and the path of a help page, then, when the applet starts, forwarding nine
 * named page parameters to the inherited getParamT. The pattern array is built once per applet in
 * the constructor, while the parameter values are read on each call to start(), so both end up in
 * CyvoLorApplet, where all further work on them happens. Nothing in this class inspects either the
 * patterns or the parameters itself.
 */
package cyvolor.Module_obrat;

import cyvolor.Pattern;
import cyvolor.ui.CyvoLorApplet;

/**
 * The subclass contributes only data: its own logic is limited to the constructor arguments and
 * the parameter hand-off in start(), with all behaviour inherited from CyvoLorApplet.
 */
public class Modules_obratApplet extends CyvoLorApplet
{
  /**
   * Each new applet builds its own array of 116 pattern objects, at indices 0 to 115, each created
   * from three double arguments.
   */
  public Modules_obratApplet()
  {
    // Array order matters wherever patterns are reached by position; the trailing //n comment on
    // each entry records that position, so inserting or removing an entry shifts every later index
    // and the comments after it must be renumbered to stay true. Some argument triples recur:
    // entries 8 to 15 use the same arguments as 73 to 80, and entry 45 the same as 72, so those
    // positions hold patterns built identically under different indices. The trailing comma after
    // the last entry is legal Java and adds no element.
    super(8, new Pattern[] {
          new Module_obrat(0.8, -1.2, 0.3), //0
          new Module_obrat(0.8, -2.0, 0.6), //1
          new Module_obrat(0.6, -1.0, 0.3), //2
          new Module_obrat(0.6, 2.0, -0.2), //3
          new Module_obrat(0.75, 1.2, -0.3), //4
          new Module_obrat(3.75, -2.5, -1.3), //5
          new Module_obrat(0.75, 2.5, -1.0), //6
          new Module_obrat(3.65, -5.0, -1.8), //7
          new Module_obrat(1.0, 2.0, 0.0), //8
          new Module_obrat(1.0, -2.0, 2.0), //9
          new Module_obrat(1.0, 3.0, 0.0), //10
          new Module_obrat(1.0, -3.0, 3.0), //11
          new Module_obrat(2.0, 2.0, 0.0), //12
          new Module_obrat(2.0, -2.0, 4.0), //13
          new Module_obrat(2.0, 3.0, 0.0), //14
          new Module_obrat(2.0, -3.0, 6.0), //15
          new Module_obrat(16.0, 1.0, 0.0), //16
          new Module_obrat(1.2, 1.0, 0.0), //17
          new Module_obrat(1.0, -1.0, 0.0), //18
          new Module_obrat(7.8, -1.0, 0.0), //19
          new Module_obrat(20.0, 1.0, 1.0), //20
          new Module_obrat(0.2, 1.0, 0.0), //21
          new Module_obrat(1.5, 1.0, -2.0), //22
          new Module_obrat(10.0, 1.0, -1.0), //23
          new Module_obrat(11.2, -1.0, -2.0), //24
          new Module_obrat(16.0, -1.0, -1.0), //25
          new Module_obrat(11.2, -1.0, 2.0), //26
          new Module_obrat(2.6, -1.0, 1.2), //27
          new Module_obrat(15.0, 0.0, -1.2), //28
          new Module_obrat(4.0, 0.0, 1.5), //29
          new Module_obrat(0.5, 0.0, 0.25), //30
          new Module_obrat(0.9, 0.0, -0.2), //31
          new Module_obrat(1.5, 0.0, 0.9), //32
          new Module_obrat(3.9, 0.0, -1.0), //33
          new Module_obrat(13.5, 0.0, 12.0), //34
          new Module_obrat(9.5, 0.0, -3.2), //35
          new Module_obrat(15.0, -2.0, -1.0), //36
          new Module_obrat(4.0, 2.0, 1.0), //37
          new Module_obrat(10.0, -7.0, 9.0), //38
          new Module_obrat(3.0, 1.0, 0.5), //39
          new Module_obrat(5.0, 0.2, 0.25), //40
          new Module_obrat(10.0, -2.0, -1.0), //41
          new Module_obrat(14.0, 2.0, -1.0), //42
          new Module_obrat(1.5, 7.0, -9.0), //43
          new Module_obrat(3.0, 1.0, -5.0), //44
          new Module_obrat(5.0, 0.2, -0.25), //45
          new Module_obrat(10.0, -2.0, 0.0), //46
          new Module_obrat(14.0, 2.0, 0.0), //47
          new Module_obrat(1.0, 1.7, 0.0), //48
          new Module_obrat(3.0, 1.1, 0.0), //49
          new Module_obrat(5.0, 0.25, 0.0), //50
          new Module_obrat(3.0, 2.0, 0.0), //51
          new Module_obrat(1.7, 1.7, 0.0), //52
          new Module_obrat(1.1, 1.1, 0.0), //53
          new Module_obrat(2.0, 0.5, -1.0), //54
          new Module_obrat(2.0, -0.5, 1.0), //55
          new Module_obrat(2.0, 1.0, -2.0), //56
          new Module_obrat(2.0, -1.0, 2.0), //57
          new Module_obrat(2.0, 1.5, -3.0), //58
          new Module_obrat(2.0, -1.5, 3.0), //59
          new Module_obrat(6.0, 0.5, -3.0), //60
          new Module_obrat(6.0, -0.5, 3.0), //61
          new Module_obrat(2.5, 0.8, -2.0), //62
          new Module_obrat(2.5, -0.8, 2.0), //63
          new Module_obrat(4.0, 0.5, -2.0), //64
          new Module_obrat(4.0, -0.5, 2.0), //65
          new Module_obrat(3.0, -1.0, -1.0), //66
          new Module_obrat(1.0, -1.0, 1.0), //67
          new Module_obrat(1.0, 0.5, -3.0), //68
          new Module_obrat(5.5, -0.5, 3.0), //69
          new Module_obrat(10.0, 7.0, -9.0), //70
          new Module_obrat(3.0, 2.0, -5.0), //71
          new Module_obrat(5.0, 0.2, -0.25), //72
          new Module_obrat(1.0, 2.0, 0.0), //73
          new Module_obrat(1.0, -2.0, 2.0), //74
          new Module_obrat(1.0, 3.0, 0.0), //75
          new Module_obrat(1.0, -3.0, 3.0), //76
          new Module_obrat(2.0, 2.0, 0.0), //77
          new Module_obrat(2.0, -2.0, 4.0), //78
          new Module_obrat(2.0, 3.0, 0.0), //79
          new Module_obrat(2.0, -3.0, 6.0), //80
          new Module_obrat(1.6, -1.5, 1.0), //81
          new Module_obrat(1.0, 3.0, 0.5), //82
          new Module_obrat(2.0, 2.0, -2.0), //83
          new Module_obrat(3.0, 2.0, 2.0), //84
          new Module_obrat(5.0, 3.0, 2.0), //85
          new Module_obrat(3.0, 3.0, 2.0), //86
          new Module_obrat(1.0, 2.0, -0.8), //87
          new Module_obrat(1.0, 3.0, 0.4), //88
          new Module_obrat(2.0, 2.0, -3.0), //89
          new Module_obrat(2.0, -3.0, 4.0), //90
          new Module_obrat(0.2, 2.0, 0.0), //91
          new Module_obrat(3.5, -0.2, 0.4), //92
          new Module_obrat(0.2, 3.0, 0.0), //93
          new Module_obrat(7.5, -3.0, 6.0), //94
          new Module_obrat(0.1, 0.2, -0.1), //95
          new Module_obrat(0.15, 0.3, -0.15), //96
          new Module_obrat(3.25, 2.0, -2.0), //97
          new Module_obrat(5.78, 3.0, 2.0), //98
          new Module_obrat(0.56, 2.0, -0.8), //99
          new Module_obrat(0.67, 3.0, 0.4), //100
          new Module_obrat(2.3, 2.0, -3.0), //101
          new Module_obrat(2.9, 3.0, -4.0), //102
          new Module_obrat(7.9, -3.0, 4.5), //103
          new Module_obrat(0.87, 0.87, -0.87), //104
          new Module_obrat(23.0, 6.0, -4.0), //105
          new Module_obrat(7.2, 1.7, -1.7), //106
          new Module_obrat(25.0, 0.25, -5.0), //107
          new Module_obrat(30.0, -0.25, -5.0), //108
          new Module_obrat(25.0, -0.25, 5.0), //109
          new Module_obrat(40.0, 0.25, 5.0), //110
          new Module_obrat(5.1, 0.0, 4.5), //111
          new Module_obrat(2.1, 0.0, 1.5), //112
          new Module_obrat(0.52, 0.0, -0.25), //113
          new Module_obrat(2.0, 0.5, 1.0), //114
          new Module_obrat(2.0, -0.5, 2.0), //115
        }, "/module_obrat.htm");
  }

  /**
   * Overrides start() without calling super.start(), so the parameter forwarding below is the only
   * thing that runs here.
   */
  public void start() {
    // The nine values are passed positionally, Task first and TaskState last; getParamT takes them
    // by position, so changing this order or a parameter name changes which setting each slot
    // receives. Whatever getParameter returns for a parameter absent from the page is forwarded
    // unchanged, with no check here.
    super.getParamT(
      getParameter("Task"),
      getParameter("FuncView"),
      getParameter("pattern"),
      getParameter("PictureView"),
      getParameter("Example"),
      getParameter("Keyboard"),
      getParameter("Predicats"),
      getParameter("PredicatsList"),
      getParameter("TaskState")
    );
  }

}
