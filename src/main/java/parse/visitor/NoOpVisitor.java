/*
 * Supplies an empty implementation of GrammarListener: the 54 enter and exit callbacks and the
 * four methods inherited through lc.f_2 (I, M, a and b) all have empty bodies. Whatever invokes a
 * listener of this type sees no side effects and no exceptions from it. A subclass can override
 * only the callbacks it cares about while the rest stay silent. The class declares no fields, so
 * its instances carry no state of their own.
 */
package parse.visitor;

import lc.l_2;

import org.antlr.v4.runtime.c0_2;

/**
 * Listener whose callbacks all do nothing.
 */
public class NoOpVisitor implements GrammarListener {
    /**
     * Empty bodies ignore ctx entirely, so null or any other context is accepted without a check
     * or error.
     */
    @Override
    public void exitOmega(GrammarParser.OmegaContext ctx) {
    }

    @Override
    public void exitTango(GrammarParser.TangoContext ctx) {
    }

    @Override
    public void enterCharlie(GrammarParser.CharlieContext ctx) {
    }

    @Override
    public void enterSierra(GrammarParser.SierraContext ctx) {
    }

    @Override
    public void exitUniform(GrammarParser.UniformContext ctx) {
    }

    @Override
    public void exitGolf(GrammarParser.GolfContext ctx) {
    }

    @Override
    public void enterZulu(GrammarParser.ZuluContext ctx) {
    }

    @Override
    public void enterYankee(GrammarParser.YankeeContext ctx) {
    }

    @Override
    public void I(c0_2 ctx) {
    }

    @Override
    public void exitQuebec(GrammarParser.QuebecContext ctx) {
    }

    @Override
    public void exitFoxtrot(GrammarParser.FoxtrotContext ctx) {
    }

    @Override
    public void exitPapa(GrammarParser.PapaContext ctx) {
    }

    @Override
    public void M(c0_2 ctx) {
    }

    @Override
    public void exitEcho(GrammarParser.EchoContext ctx) {
    }

    @Override
    public void exitIndia(GrammarParser.IndiaContext ctx) {
    }

    @Override
    public void exitSierra(GrammarParser.SierraContext ctx) {
    }

    @Override
    public void enterLima(GrammarParser.LimaContext ctx) {
    }

    @Override
    public void exitOscar(GrammarParser.OscarContext ctx) {
    }

    @Override
    public void enterXray(GrammarParser.XrayContext ctx) {
    }

    @Override
    public void exitMike(GrammarParser.MikeContext ctx) {
    }

    @Override
    public void exitHotel(GrammarParser.HotelContext ctx) {
    }

    @Override
    public void exitXray(GrammarParser.XrayContext ctx) {
    }

    @Override
    public void exitLima(GrammarParser.LimaContext ctx) {
    }

    @Override
    public void enterNovember(GrammarParser.NovemberContext ctx) {
    }

    @Override
    public void exitYankee(GrammarParser.YankeeContext ctx) {
    }

    @Override
    public void exitCharlie(GrammarParser.CharlieContext ctx) {
    }

    /**
     * a takes an lc.b node and b takes an l_2 node. Both come from lc.f_2 and, like the grammar
     * callbacks, discard their argument.
     */
    @Override
    public void a(lc.b node) {
    }

    @Override
    public void exitAlpha(GrammarParser.AlphaContext ctx) {
    }

    @Override
    public void b(l_2 node) {
    }

    @Override
    public void exitBravo(GrammarParser.BravoContext ctx) {
    }

    @Override
    public void enterMike(GrammarParser.MikeContext ctx) {
    }

    @Override
    public void exitZulu(GrammarParser.ZuluContext ctx) {
    }

    @Override
    public void enterKilo(GrammarParser.KiloContext ctx) {
    }

    @Override
    public void exitNovember(GrammarParser.NovemberContext ctx) {
    }

    @Override
    public void enterGolf(GrammarParser.GolfContext ctx) {
    }

    @Override
    public void exitRomeo(GrammarParser.RomeoContext ctx) {
    }

    @Override
    public void exitKilo(GrammarParser.KiloContext ctx) {
    }

    @Override
    public void exitVictor(GrammarParser.VictorContext ctx) {
    }

    @Override
    public void enterWhiskey(GrammarParser.WhiskeyContext ctx) {
    }

    @Override
    public void enterTango(GrammarParser.TangoContext ctx) {
    }

    @Override
    public void exitWhiskey(GrammarParser.WhiskeyContext ctx) {
    }

    @Override
    public void enterVictor(GrammarParser.VictorContext ctx) {
    }

    @Override
    public void enterAlpha(GrammarParser.AlphaContext ctx) {
    }

    @Override
    public void enterRomeo(GrammarParser.RomeoContext ctx) {
    }

    /**
     * A subclass may override one method of a pair, such as enterJuliet, without its partner
     * exitJuliet, because the two methods share nothing here.
     */
    @Override
    public void enterJuliet(GrammarParser.JulietContext ctx) {
    }

    @Override
    public void exitJuliet(GrammarParser.JulietContext ctx) {
    }

    @Override
    public void enterBravo(GrammarParser.BravoContext ctx) {
    }

    @Override
    public void enterPapa(GrammarParser.PapaContext ctx) {
    }

    @Override
    public void enterDelta(GrammarParser.DeltaContext ctx) {
    }

    @Override
    public void enterOscar(GrammarParser.OscarContext ctx) {
    }

    @Override
    public void enterQuebec(GrammarParser.QuebecContext ctx) {
    }

    @Override
    public void enterIndia(GrammarParser.IndiaContext ctx) {
    }

    @Override
    public void enterUniform(GrammarParser.UniformContext ctx) {
    }

    @Override
    public void enterHotel(GrammarParser.HotelContext ctx) {
    }

    @Override
    public void enterFoxtrot(GrammarParser.FoxtrotContext ctx) {
    }

    @Override
    public void enterOmega(GrammarParser.OmegaContext ctx) {
    }

    @Override
    public void exitDelta(GrammarParser.DeltaContext ctx) {
    }

    /**
     * This is the last callback. The listing follows GrammarListener's declaration order, with the
     * four lc.f_2 methods placed among the grammar callbacks.
     */
    @Override
    public void enterEcho(GrammarParser.EchoContext ctx) {
    }
}
