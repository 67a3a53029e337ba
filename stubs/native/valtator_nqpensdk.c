/*
 * Stand-in for libvaltator_nqpensdk, the pen-data decoder that NQPenSDK loads (parserP10, parserP11,
 * parserP20, parserQPen, resetPos). The pen's own library and its data format can't be had, so the
 * packet layout below is this stand-in's own, built on the framings of Protocol.java. Each parser
 * reads the bytes it is given and calls ParserListener back as NQPenSDK reads each callback.
 *
 * Frames (pen -> host; multi-byte numbers big-endian):
 *   FF FB cmd len payload[len]                  P20 frame (the framing of Protocol.P20)
 *   FF FC 00 len ascii[len]                     serial number (reply to FF FC 00 00)
 *   FF FD LEN cmd dlen data[dlen] crc8          serial-device reply (Protocol.P11 "_P_M" heads with
 *                                               the FF lead and the CRC-8 of the requests, over every
 *                                               byte before it); dlen gives the length, LEN is not read
 *   FF FE cmd(2) plen(2) params[plen] crc16 FF FD   QPen frame, CRC-16/XMODEM over cmd..params
 *
 * Dot records: P20 10 bytes = type, force, x(2), y(2), page(4); QPen 8 bytes = type, force, x(2),
 * y(2), page(2). type 0 down, 1 move, 2 up. (NQPenSDK counts offline data as 10- and 8-byte records.)
 *
 * P20 frames:  D0 len 10 online dot          -> onDot(type, x, y, page)
 *              B1 len 1  battery percent     -> onBatInfo
 *              A5 ascii firmware version     -> onInfoVer(hex text of the ascii)
 *              A4 len 4  offline bytes       -> onOffLineDataLength(bytes), onFlashUsedAmount(bytes)
 *              A1 len 4  total dots          -> onOffLineDataStart(total)
 *              A1 len 10 offline dot         -> onOffLineData(type, x, y, page)
 *              A1 len 0                      -> onOffLineDataStop
 *              A2 len 0                      -> onOffLineDataDelete
 * Serial-device replies: 02 dlen 4 id -> onSerialDevId; 04 dlen 20 -> onSerialDevFlash;
 *              06 dlen 1 -> onSerialDevSetFlash; 08 dlen 1 -> onSerialDevSetId;
 *              DB ascii version -> onSerialDevVer(hex text)
 * QPen frames: 0001 plen 8 online dot; 0004 ascii version; 0005 plen 1 battery; 0007 plen 0 deleted;
 *              0008 plen 4 offline dots stored -> onFlashUsedAmount;
 *              0009 plen 4+8n: start address, n dots -> onOffLineDataStart(n), onOffLineData each,
 *              onOffLineDataStop
 * Other commands (e.g. the MCU version, A6) are read and dropped.
 *
 * Which parser reads what:
 *   parserP10  one USB report (64 bytes): P20 and serial-number frames, then 00 padding.
 *   parserP20  one BLE notification: P20 and serial-number frames, then 00 padding.
 *   parserP11  serial chunks of any size: P20, serial-number and serial-device frames; a frame cut
 *              between chunks is kept and completed by the next call.
 *   parserQPen BLE notifications: QPen and serial-number frames, kept across calls like P11.
 * Image mode (P10, P20): a packet FF F0 00 00.. starts it; that packet and every later packet go
 * whole to onImageData until the packet FF F1 00 00.., which goes too and ends it.
 *
 * Errors (error(code)): 114 a frame with a bad CRC/trailer, an unknown lead, a wrong length for its
 * command or a cut frame in P10/P20; 115 a dot type other than 0..2 (dropped); 119 a down dot while
 * the last stroke has had no up dot (the dot is still passed on). resetPos clears the stroke state,
 * kept frames and image mode.
 */
#include <jni.h>
#include <stdarg.h>
#include <stdint.h>
#include <string.h>

#define BUF_MAX 4200

enum { K_FB = 1, K_FC = 2, K_FD = 4, K_FE = 8 };

typedef struct {
    unsigned char buf[BUF_MAX];
    int len;
    int keep;   /* keep a cut frame for the next call */
    int kinds;  /* frame leads read by this parser */
    int image;  /* 1 while in image mode (P10, P20) */
} Parser;

static Parser p10 = {.kinds = K_FB | K_FC};
static Parser p20 = {.kinds = K_FB | K_FC};
static Parser p11 = {.keep = 1, .kinds = K_FB | K_FC | K_FD};
static Parser qpen = {.keep = 1, .kinds = K_FE | K_FC};
static int strokeOpen[2]; /* [0] online, [1] offline */

typedef struct {
    JNIEnv *env;
    jobject listener;
    jclass cls;
    int failed; /* a callback threw: stop calling back */
} Out;

static void call(Out *o, const char *name, const char *sig, ...) {
    if (o->failed) {
        return;
    }
    jmethodID m = (*o->env)->GetMethodID(o->env, o->cls, name, sig);
    if (m == NULL) {
        o->failed = 1;
        return;
    }
    va_list args;
    va_start(args, sig);
    (*o->env)->CallVoidMethodV(o->env, o->listener, m, args);
    va_end(args);
    if ((*o->env)->ExceptionCheck(o->env)) {
        o->failed = 1;
    }
}

static void error(Out *o, int code) {
    call(o, "error", "(I)V", (jint) code);
}

static unsigned u16(const unsigned char *p) {
    return (p[0] << 8) | p[1];
}

static uint32_t u32(const unsigned char *p) {
    return ((uint32_t) p[0] << 24) | ((uint32_t) p[1] << 16) | ((uint32_t) p[2] << 8) | p[3];
}

/* Bytes as Latin-1 text. */
static jstring text(Out *o, const unsigned char *p, int n) {
    jchar chars[512];
    if (n > 512) {
        n = 512;
    }
    for (int i = 0; i < n; i++) {
        chars[i] = p[i];
    }
    return (*o->env)->NewString(o->env, chars, n);
}

/* Upper-case hex text, as BytesConvert.hexToBytes reads it. */
static jstring hex(Out *o, const unsigned char *p, int n) {
    static const char digits[] = "0123456789ABCDEF";
    unsigned char s[512];
    if (n > 256) {
        n = 256;
    }
    for (int i = 0; i < n; i++) {
        s[2 * i] = digits[p[i] >> 4];
        s[2 * i + 1] = digits[p[i] & 15];
    }
    return text(o, s, 2 * n);
}

static void callString(Out *o, const char *name, jstring s) {
    if (s != NULL) {
        call(o, name, "(Ljava/lang/String;)V", s);
        (*o->env)->DeleteLocalRef(o->env, s);
    }
}

static unsigned char crc8(const unsigned char *p, int n) {
    unsigned crc = 0;
    for (int i = 0; i < n; i++) {
        crc ^= p[i];
        for (int j = 0; j < 8; j++) {
            crc = (crc & 0x80) ? ((crc << 1) ^ 0x31) & 0xFF : (crc << 1) & 0xFF;
        }
    }
    return (unsigned char) crc;
}

static unsigned crc16(const unsigned char *p, int n) {
    unsigned crc = 0;
    for (int i = 0; i < n; i++) {
        crc ^= (unsigned) p[i] << 8;
        for (int j = 0; j < 8; j++) {
            crc = (crc & 0x8000) ? ((crc << 1) ^ 0x1021) & 0xFFFF : (crc << 1) & 0xFFFF;
        }
    }
    return crc;
}

static void dot(Out *o, int offline, int type, int x, int y, int page) {
    if (type < 0 || type > 2) {
        error(o, 115);
        return;
    }
    if (type == 0 && strokeOpen[offline]) {
        error(o, 119);
    }
    strokeOpen[offline] = type != 2;
    call(o, offline ? "onOffLineData" : "onDot", "(IIII)V", (jint) type, (jint) x, (jint) y, (jint) page);
}

/* 10-byte record: type, force, x, y, page(4). */
static void dot10(Out *o, int offline, const unsigned char *r) {
    dot(o, offline, r[0], u16(r + 2), u16(r + 4), (int) u32(r + 6));
}

/* 8-byte record: type, force, x, y, page(2). */
static void dot8(Out *o, int offline, const unsigned char *r) {
    dot(o, offline, r[0], u16(r + 2), u16(r + 4), u16(r + 6));
}

static void p20Frame(Out *o, int cmd, const unsigned char *p, int len) {
    int ok = 1;
    switch (cmd) {
        case 0xD0:
            if ((ok = len == 10)) dot10(o, 0, p);
            break;
        case 0xB1:
            if ((ok = len == 1)) call(o, "onBatInfo", "(F)V", (jfloat) p[0]);
            break;
        case 0xA5:
            callString(o, "onInfoVer", hex(o, p, len));
            break;
        case 0xA4:
            if ((ok = len == 4)) {
                call(o, "onOffLineDataLength", "(I)V", (jint) u32(p));
                call(o, "onFlashUsedAmount", "(I)V", (jint) u32(p));
            }
            break;
        case 0xA1:
            if (len == 4) {
                strokeOpen[1] = 0;
                call(o, "onOffLineDataStart", "(I)V", (jint) u32(p));
            } else if (len == 10) {
                dot10(o, 1, p);
            } else if ((ok = len == 0)) {
                call(o, "onOffLineDataStop", "()V");
            }
            break;
        case 0xA2:
            if ((ok = len == 0)) call(o, "onOffLineDataDelete", "()V");
            break;
        default:
            break;
    }
    if (!ok) {
        error(o, 114);
    }
}

static void serialFrame(Out *o, int cmd, const unsigned char *d, int dlen) {
    int ok = 1;
    switch (cmd) {
        case 0x02:
            if ((ok = dlen == 4)) call(o, "onSerialDevId", "(I)V", (jint) u32(d));
            break;
        case 0x04:
            if ((ok = dlen == 20)) {
                jbyteArray a = (*o->env)->NewByteArray(o->env, dlen);
                (*o->env)->SetByteArrayRegion(o->env, a, 0, dlen, (const jbyte *) d);
                call(o, "onSerialDevFlash", "([B)V", a);
                (*o->env)->DeleteLocalRef(o->env, a);
            }
            break;
        case 0x06:
            if ((ok = dlen == 1)) call(o, "onSerialDevSetFlash", "(I)V", (jint) d[0]);
            break;
        case 0x08:
            if ((ok = dlen == 1)) call(o, "onSerialDevSetId", "(I)V", (jint) d[0]);
            break;
        case 0xDB:
            callString(o, "onSerialDevVer", hex(o, d, dlen));
            break;
        default:
            break;
    }
    if (!ok) {
        error(o, 114);
    }
}

static void qpenFrame(Out *o, unsigned cmd, const unsigned char *p, int plen) {
    int ok = 1;
    switch (cmd) {
        case 0x0001:
            if ((ok = plen == 8)) dot8(o, 0, p);
            break;
        case 0x0004:
            callString(o, "onInfoVer", hex(o, p, plen));
            break;
        case 0x0005:
            if ((ok = plen == 1)) call(o, "onBatInfo", "(F)V", (jfloat) p[0]);
            break;
        case 0x0007:
            if ((ok = plen == 0)) call(o, "onOffLineDataDelete", "()V");
            break;
        case 0x0008:
            if ((ok = plen == 4)) call(o, "onFlashUsedAmount", "(I)V", (jint) u32(p));
            break;
        case 0x0009:
            if ((ok = plen >= 4 && (plen - 4) % 8 == 0)) {
                strokeOpen[1] = 0;
                call(o, "onOffLineDataStart", "(I)V", (jint) ((plen - 4) / 8));
                for (int at = 4; at < plen; at += 8) {
                    dot8(o, 1, p + at);
                }
                call(o, "onOffLineDataStop", "()V");
            }
            break;
        default:
            break;
    }
    if (!ok) {
        error(o, 114);
    }
}

/* Length of the frame at b (n bytes there): >0 the frame length, 0 more bytes are needed, -1 not a frame. */
static int frameLength(const Parser *ps, const unsigned char *b, int n) {
    if (b[0] != 0xFF) {
        return -1;
    }
    if (n < 2) {
        return 0;
    }
    switch (b[1]) {
        case 0xFB:
        case 0xFC:
            if (!(ps->kinds & (b[1] == 0xFB ? K_FB : K_FC))) return -1;
            return n < 4 ? 0 : 4 + b[3];
        case 0xFD:
            if (!(ps->kinds & K_FD)) return -1;
            return n < 5 ? 0 : 6 + b[4];
        case 0xFE:
            if (!(ps->kinds & K_FE)) return -1;
            if (n < 6) return 0;
            return 10 + (int) u16(b + 4) <= BUF_MAX ? 10 + (int) u16(b + 4) : -1;
        default:
            return -1;
    }
}

/* Checks and hands on one whole frame; returns 0 when its check bytes are wrong. */
static int frame(Out *o, const unsigned char *b, int total) {
    switch (b[1]) {
        case 0xFB:
            p20Frame(o, b[2], b + 4, b[3]);
            return 1;
        case 0xFC:
            callString(o, "onSerialNumber", text(o, b + 4, b[3]));
            return 1;
        case 0xFD:
            if (crc8(b, total - 1) != b[total - 1]) return 0;
            serialFrame(o, b[3], b + 5, b[4]);
            return 1;
        default: /* 0xFE */
            if (b[total - 2] != 0xFF || b[total - 1] != 0xFD
                    || crc16(b + 2, total - 6) != u16(b + total - 4)) return 0;
            qpenFrame(o, u16(b + 2), b + 6, total - 10);
            return 1;
    }
}

static int imageMarker(const unsigned char *b, int n, int second) {
    return n >= 4 && b[0] == 0xFF && b[1] == second && b[2] == 0 && b[3] == 0;
}

/* Reads the whole frames in the buffer; a cut frame is kept (P11, QPen) or is an error (P10, P20). */
static void scan(Parser *ps, Out *o) {
    int pos = 0;
    int garbage = 0;
    while (pos < ps->len && !o->failed) {
        const unsigned char *b = ps->buf + pos;
        int rest = ps->len - pos;
        if (b[0] == 0x00) { /* padding */
            pos++;
            continue;
        }
        int total = frameLength(ps, b, rest);
        if (total == 0 || (total > rest && ps->keep)) {
            break;
        }
        if (total < 0 || total > rest || !frame(o, b, total)) {
            if (!garbage) {
                error(o, 114);
            }
            garbage = 1;
            pos++;
            while (pos < ps->len && ps->buf[pos] != 0xFF) pos++;
            continue;
        }
        garbage = 0;
        pos += total;
    }
    if (ps->keep) {
        memmove(ps->buf, ps->buf + pos, ps->len - pos);
        ps->len -= pos;
    } else {
        if (pos < ps->len && !garbage) {
            error(o, 114);
        }
        ps->len = 0;
    }
}

static void parse(Parser *ps, JNIEnv *env, jbyteArray data, jobject listener) {
    if (data == NULL || listener == NULL) {
        return;
    }
    Out o = {env, listener, (*env)->GetObjectClass(env, listener), 0};
    int n = (*env)->GetArrayLength(env, data);
    if (!ps->keep) {
        unsigned char head[4] = {0};
        (*env)->GetByteArrayRegion(env, data, 0, n < 4 ? n : 4, (jbyte *) head);
        if (ps->image || imageMarker(head, n, 0xF0)) {
            ps->image = !imageMarker(head, n, 0xF1);
            call(&o, "onImageData", "([B)V", data);
            return;
        }
        ps->len = 0;
        if (n > BUF_MAX) n = BUF_MAX; /* packets are 20 or 64 bytes */
    }
    for (int off = 0; off < n && !o.failed;) {
        if (ps->len == BUF_MAX) {
            ps->len = 0; /* cannot happen with frames under BUF_MAX; drop rather than overflow */
            error(&o, 114);
        }
        int take = n - off < BUF_MAX - ps->len ? n - off : BUF_MAX - ps->len;
        (*env)->GetByteArrayRegion(env, data, off, take, (jbyte *) ps->buf + ps->len);
        ps->len += take;
        off += take;
        scan(ps, &o);
    }
}

JNIEXPORT void JNICALL Java_com_valtator_aipen_sdk_NQPenSDK_parserP10(JNIEnv *env, jclass c, jbyteArray d, jobject l) {
    parse(&p10, env, d, l);
}

JNIEXPORT void JNICALL Java_com_valtator_aipen_sdk_NQPenSDK_parserP11(JNIEnv *env, jclass c, jbyteArray d, jobject l) {
    parse(&p11, env, d, l);
}

JNIEXPORT void JNICALL Java_com_valtator_aipen_sdk_NQPenSDK_parserP20(JNIEnv *env, jclass c, jbyteArray d, jobject l) {
    parse(&p20, env, d, l);
}

JNIEXPORT void JNICALL Java_com_valtator_aipen_sdk_NQPenSDK_parserQPen(JNIEnv *env, jclass c, jbyteArray d, jobject l) {
    parse(&qpen, env, d, l);
}

JNIEXPORT void JNICALL Java_com_valtator_aipen_sdk_NQPenSDK_resetPos(JNIEnv *env, jclass c) {
    Parser *all[] = {&p10, &p11, &p20, &qpen};
    for (int i = 0; i < 4; i++) {
        all[i]->len = 0;
        all[i]->image = 0;
    }
    strokeOpen[0] = strokeOpen[1] = 0;
}
