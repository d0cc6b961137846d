/*
 * Declares a typed visit method for each of 27 GrammarParser context types on top of the generic
 * visitor h_2<T>, and every method returns a result of type T for its node. DefaultResultVisitor
 * implements all 27 by delegating.
 */
package parse.visitor;

import lc.h_2;

public interface ValueVisitor<T> extends h_2<T> {
    /**
     * T is fixed for each visitor instance, so every node kind, for example both Romeo and
     * Uniform, must produce the same result type.
     */
    T visitRomeo(GrammarParser.RomeoContext node);

    T visitNovember(GrammarParser.NovemberContext node);

    T visitZulu(GrammarParser.ZuluContext node);

    T visitCharlie(GrammarParser.CharlieContext node);

    T visitXray(GrammarParser.XrayContext node);

    T visitAlpha(GrammarParser.AlphaContext node);

    T visitBravo(GrammarParser.BravoContext node);

    T visitSierra(GrammarParser.SierraContext node);

    T visitVictor(GrammarParser.VictorContext node);

    T visitLima(GrammarParser.LimaContext node);

    T visitKilo(GrammarParser.KiloContext node);

    T visitFoxtrot(GrammarParser.FoxtrotContext node);

    T visitJuliet(GrammarParser.JulietContext node);

    T visitYankee(GrammarParser.YankeeContext node);

    T visitQuebec(GrammarParser.QuebecContext node);

    T visitOmega(GrammarParser.OmegaContext node);

    T visitGolf(GrammarParser.GolfContext node);

    T visitOscar(GrammarParser.OscarContext node);

    T visitMike(GrammarParser.MikeContext node);

    T visitIndia(GrammarParser.IndiaContext node);

    T visitHotel(GrammarParser.HotelContext node);

    T visitWhiskey(GrammarParser.WhiskeyContext node);

    T visitTango(GrammarParser.TangoContext node);

    T visitEcho(GrammarParser.EchoContext node);

    T visitPapa(GrammarParser.PapaContext node);

    T visitDelta(GrammarParser.DeltaContext node);

    T visitUniform(GrammarParser.UniformContext node);
}
