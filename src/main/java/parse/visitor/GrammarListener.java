/*
 * Declares the callback contract for parse-tree contexts: each of 27 GrammarParser context types
 * gets one enter method and one exit method, 54 in all, each taking that context and returning
 * nothing. The interface extends lc.f_2, so implementers must also provide the methods inherited
 * from it, as NoOpVisitor does with four extra overrides. Enter and exit methods are declared in
 * mixed order, and that order has no bearing on when they are called.
 */
package parse.visitor;

public interface GrammarListener extends lc.f_2 {
    /**
     * The enter and exit methods for one context type share a parameter type, so an implementation
     * can pair them, for example by opening state in enterOmega and closing it in exitOmega.
     */
    void exitOmega(GrammarParser.OmegaContext ctx);

    void exitTango(GrammarParser.TangoContext ctx);

    void enterCharlie(GrammarParser.CharlieContext ctx);

    void enterSierra(GrammarParser.SierraContext ctx);

    void exitUniform(GrammarParser.UniformContext ctx);

    void exitGolf(GrammarParser.GolfContext ctx);

    void enterZulu(GrammarParser.ZuluContext ctx);

    void enterYankee(GrammarParser.YankeeContext ctx);

    void exitQuebec(GrammarParser.QuebecContext ctx);

    void exitFoxtrot(GrammarParser.FoxtrotContext ctx);

    void exitPapa(GrammarParser.PapaContext ctx);

    void exitEcho(GrammarParser.EchoContext ctx);

    void exitIndia(GrammarParser.IndiaContext ctx);

    void exitSierra(GrammarParser.SierraContext ctx);

    void enterLima(GrammarParser.LimaContext ctx);

    void exitOscar(GrammarParser.OscarContext ctx);

    void enterXray(GrammarParser.XrayContext ctx);

    void exitMike(GrammarParser.MikeContext ctx);

    void exitHotel(GrammarParser.HotelContext ctx);

    void exitXray(GrammarParser.XrayContext ctx);

    void exitLima(GrammarParser.LimaContext ctx);

    void enterNovember(GrammarParser.NovemberContext ctx);

    void exitYankee(GrammarParser.YankeeContext ctx);

    void exitCharlie(GrammarParser.CharlieContext ctx);

    void exitAlpha(GrammarParser.AlphaContext ctx);

    void exitBravo(GrammarParser.BravoContext ctx);

    void enterMike(GrammarParser.MikeContext ctx);

    void exitZulu(GrammarParser.ZuluContext ctx);

    void enterKilo(GrammarParser.KiloContext ctx);

    void exitNovember(GrammarParser.NovemberContext ctx);

    void enterGolf(GrammarParser.GolfContext ctx);

    void exitRomeo(GrammarParser.RomeoContext ctx);

    void exitKilo(GrammarParser.KiloContext ctx);

    void exitVictor(GrammarParser.VictorContext ctx);

    void enterWhiskey(GrammarParser.WhiskeyContext ctx);

    void enterTango(GrammarParser.TangoContext ctx);

    void exitWhiskey(GrammarParser.WhiskeyContext ctx);

    void enterVictor(GrammarParser.VictorContext ctx);

    void enterAlpha(GrammarParser.AlphaContext ctx);

    void enterRomeo(GrammarParser.RomeoContext ctx);

    void enterJuliet(GrammarParser.JulietContext ctx);

    void exitJuliet(GrammarParser.JulietContext ctx);

    void enterBravo(GrammarParser.BravoContext ctx);

    void enterPapa(GrammarParser.PapaContext ctx);

    void enterDelta(GrammarParser.DeltaContext ctx);

    void enterOscar(GrammarParser.OscarContext ctx);

    void enterQuebec(GrammarParser.QuebecContext ctx);

    void enterIndia(GrammarParser.IndiaContext ctx);

    void enterUniform(GrammarParser.UniformContext ctx);

    void enterHotel(GrammarParser.HotelContext ctx);

    void enterFoxtrot(GrammarParser.FoxtrotContext ctx);

    void enterOmega(GrammarParser.OmegaContext ctx);

    /**
     * None of these methods has a default body, so adding a context type here means adding both of
     * its methods to every implementer, including NoOpVisitor.
     */
    void exitDelta(GrammarParser.DeltaContext ctx);

    void enterEcho(GrammarParser.EchoContext ctx);
}
