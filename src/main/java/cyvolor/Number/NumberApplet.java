/*
 * Configures a CyvoLorApplet with a fixed, hard-coded set of Number patterns and hands its page
 * parameters to the inherited getParamT once the applet starts. The constructor builds the whole
 * pattern array and passes it to the superclass with the integer 10 and the path "/divNumber.htm",
 * before any other code of this class runs. start() reads nine named applet parameters and passes
 * them on in a fixed positional order. The parameter list and the superclass constructor are the
 * only links between this class and its host page.
 */
package cyvolor.Number;

import cyvolor.Pattern;
import cyvolor.ui.CyvoLorApplet;

/**
 * Holds no fields of its own. It contributes only the constructor arguments and the start()
 * override, the same shape LinearsApplet uses with different values.
 */
public class NumberApplet extends CyvoLorApplet {
    /**
     * It is public and takes no arguments, which an applet host needs to create the class by name.
     * All configuration is fixed in source here, so changing the pattern set means editing this
     * array.
     */
    public NumberApplet() {
         // The arguments are evaluated before the superclass constructor runs, so they cannot
         // refer to this instance, and they are built from literals only. Each Number is given a
         // digit string such as "949221" rather than a numeric value. The list mixes irregular
         // values with regular runs: "100000" through "900000", repeated digits "111111" through
         // "999999", and rotations such as "123456", "234561", "345612". The trailing comma after
         // the last element is legal Java, so entries can be appended without touching it.
         super(10,
             new Pattern[] {
                new Number("949221"),new Number("836373"),new Number("476506"),new Number("167804"),new Number("300374"),
                new Number("103019"),new Number("727724"),new Number("932653"),new Number("560950"),new Number("929537"),
                new Number("861886"),new Number("233311"),new Number("865797"),new Number("511156"),new Number("504883"),
                new Number("271300"),new Number("196718"),new Number("617084"),new Number("406861"),new Number("217496"),
                new Number("698962"),new Number("710075"),new Number("395827"),new Number("237153"),new Number("220354"),
                new Number("575111"),new Number("716918"),new Number("116467"),new Number("180832"),new Number("555822"),
                new Number("566104"),new Number("968892"),new Number("305845"),new Number("510736"),new Number("937422"),
                new Number("219556"),new Number("775731"),new Number("647246"),new Number("605474"),new Number("429225"),
                new Number("752371"),new Number("980904"),new Number("387896"),new Number("269340"),new Number("514106"),
                new Number("856315"),new Number("944562"),new Number("935156"),new Number("229648"),new Number("305808"),
                new Number("905176"),new Number("259193"),new Number("322802"),new Number("508569"),new Number("513012"),
                new Number("599855"),new Number("526765"),new Number("257987"),new Number("182683"),new Number("605674"),
                new Number("382615"),new Number("100288"),new Number("560018"),new Number("255412"),new Number("229026"),
                new Number("980431"),new Number("495475"),new Number("225498"),new Number("373932"),new Number("931511"),
                new Number("319547"),new Number("832860"),new Number("505645"),new Number("826273"),new Number("981429"),
                new Number("541460"),new Number("552128"),new Number("543415"),new Number("476440"),new Number("703556"),
                new Number("141790"),new Number("865980"),new Number("530641"),new Number("613112"),new Number("176787"),
                new Number("943952"),new Number("165744"),new Number("543441"),new Number("517151"),new Number("975196"),
                new Number("149005"),new Number("178260"),new Number("726294"),new Number("357045"),new Number("637029"),
                new Number("633564"),new Number("253302"),new Number("508525"),new Number("437173"),new Number("134694"),
                new Number("369369"),new Number("465823"),new Number("914406"),new Number("700516"),new Number("324916"),
                new Number("274821"),new Number("670328"),new Number("796702"),new Number("501502"),new Number("814233"),
                new Number("995372"),new Number("549844"),new Number("278406"),new Number("283722"),new Number("722899"),
                new Number("117872"),new Number("404113"),new Number("942636"),new Number("980311"),new Number("539887"),
                new Number("519795"),new Number("595089"),new Number("837569"),new Number("858436"),new Number("277640"),
                new Number("610088"),new Number("624343"),new Number("511658"),new Number("100000"),new Number("200000"),
                new Number("300000"),new Number("400000"),new Number("500000"),new Number("600000"),new Number("700000"),
                new Number("800000"),new Number("900000"),new Number("110000"),new Number("220000"),new Number("330000"),
                new Number("440000"),new Number("550000"),new Number("660000"),new Number("770000"),new Number("880000"),
                new Number("990000"),new Number("111111"),new Number("222222"),new Number("333333"),new Number("444444"),
                new Number("555555"),new Number("666666"),new Number("777777"),new Number("888888"),new Number("999999"),
                new Number("123456"),new Number("234561"),new Number("345612"),new Number("456123"),new Number("561234"),
                new Number("612345"),new Number("654321"),new Number("543216"),new Number("432165"),new Number("321654"),
                new Number("216543"),new Number("165432"),new Number("456789"),new Number("567894"),new Number("678945"),
                new Number("789456"),new Number("894567"),new Number("945678"),new Number("987654"),new Number("876549"),
                new Number("765498"),new Number("654987"),new Number("549876"),new Number("498765"),new Number("135790"),
                new Number("357901"),new Number("579013"),new Number("790135"),new Number("901357"),new Number("975310"),
                new Number("753109"),new Number("531097"),new Number("310975"),new Number("109753"),new Number("246801"),
                new Number("468012"),new Number("680124"),new Number("801246"),new Number("864201"),new Number("642108"),
                new Number("421086"),new Number("210864"),new Number("108642"),new Number("111114"),new Number("310402"),
                new Number("110001"),new Number("100020"),new Number("800100"),new Number("770466"),new Number("933660"),
                new Number("125744"),new Number("445492"),new Number("622108"),new Number("185972"),new Number("215160"),
                new Number("900865"),new Number("241210"),new Number("443905"),new Number("833395"),new Number("669150"),
                new Number("589385"),new Number("374990"),new Number("330715"),new Number("441042"),new Number("501024"),
                new Number("646026"),new Number("555210"),new Number("966708"),new Number("547194"),new Number("636522"),
                new Number("999900"),new Number("153223"),new Number("430703"),new Number("842674"),new Number("816851"),
                new Number("333956"),new Number("422793"),new Number("177310"),new Number("516908"),new Number("229894"),
                new Number("242172"),new Number("453424"),new Number("446656"),new Number("471184"),new Number("904976"),
                new Number("679912"),new Number("898544"),new Number("517376"),new Number("311280"),new Number("376856"),
                new Number("408024"),new Number("814401"),new Number("228411"),new Number("220086"),new Number("863244"),
                new Number("858447"),new Number("410184"),new Number("394200"),new Number("914328"),new Number("886095"),
                new Number("593532"),new Number("152801"),new Number("204050"),new Number("154572"),new Number("981079"),
                new Number("514756"),new Number("492316"),new Number("758373"),new Number("727551"),new Number("216799"),
                new Number("534710"),new Number("295020"),new Number("532548"),new Number("256440"),new Number("863472"),
                new Number("925104"),new Number("296208"),new Number("934116"),new Number("984624"),new Number("201828"),
                new Number("554532"),new Number("825825"),new Number("447876"),new Number("860041"),new Number("434707"),
                new Number("653354"),new Number("130416"),new Number("453154"),new Number("777322"),new Number("377390"),
                new Number("957944"),new Number("707028"),new Number("290920"),new Number("740404"),new Number("118860"),
                new Number("185038"),new Number("687638"),new Number("782474"),new Number("606970"),new Number("605458"),
                new Number("233394"),new Number("672165"),new Number("731400"),new Number("142425"),new Number("936240"),
                new Number("905145"),new Number("956580"),new Number("645090"),new Number("155415"),new Number("545970"),
                new Number("252540"),new Number("807760"),new Number("947104"),new Number("261424"),new Number("993856"),
                new Number("573696"),new Number("942256"),new Number("488336"),new Number("845664"),new Number("370400"),
                new Number("239072"),new Number("937465"),new Number("493680"),new Number("522393"),new Number("865844"),
                new Number("276930"),new Number("387056"),new Number("147203"),new Number("361148"),new Number("633284"),
                new Number("594524"),new Number("741150"),new Number("226440"),new Number("351756"),new Number("231552"),
                new Number("558180"),new Number("143100"),new Number("960066"),new Number("291618"),new Number("208170"),
                new Number("542376"),new Number("847400"),new Number("243694"),new Number("515166"),new Number("237329"),
                new Number("645677"),new Number("636633"),new Number("903849"),new Number("646798"),new Number("821978"),
                new Number("374452"),new Number("109480"),new Number("936140"),new Number("829520"),new Number("318600"),
                new Number("839460"),new Number("250380"),new Number("259520"),new Number("200020"),new Number("437840"),
                new Number("903660"),new Number("583257"),new Number("709159"),new Number("562143"),new Number("794604"),
                new Number("815465"),new Number("940217"),new Number("667184"),new Number("797157"),new Number("414552"),
                new Number("386170"),
             }, "/divNumber.htm"
         );
    }

    /**
     * Overrides the applet lifecycle hook that the host calls after init and again whenever the
     * applet is restarted, so getParamT may run more than once on the same instance. The
     * parameters are read here rather than in the constructor because getParameter depends on the
     * applet stub, which is attached only after construction.
     */
    public void start() {
        // getParameter returns null for any name the page does not supply, so getParamT receives
        // null for a missing parameter rather than an error. The order is positional: Task,
        // FuncView, pattern, PictureView, Example, Keyboard, Predicats, PredicatsList, TaskState.
        // All nine are Strings, so swapping two would silently hand a value to the wrong slot
        // without a compile error.
        getParamT(getParameter("Task"), getParameter("FuncView"), getParameter("pattern"), getParameter("PictureView"),
                  getParameter("Example"), getParameter("Keyboard"),
                  getParameter("Predicats"), getParameter("PredicatsList"), getParameter("TaskState"));
    }
}
