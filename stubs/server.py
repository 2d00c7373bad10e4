#!/usr/bin/env python3
"""Local stand-in for the betting-tips app's backend (the real PHP backend
can't be had here). Standard library only.

Start:  python3 stubs/server.py [--port 8765] [--data stubs/data.json]
        (listens on 127.0.0.1; data defaults to data.json beside this script)

The data file is read at start and written back (atomic replace, indent 2)
after every change. Shape:
  {"settings": {"bfver", "policy", "whatsapp", "wponf", "instagram",
                "bf_duyuru", "bf_url"},
   "users": [{"id", "email", "password": sha256 hex, "phone", "coin", "ban",
              "history", "flags": {"correct", "fixed", "under", "htft",
                                   "premium", "all", "basket"}}],
   "used_tokens": [purchaseToken, ...],
   "matches": [{"list": "success"|"free"|"vip", "tarih": "dd.MM.yyyy" or
                "gun": day offset from today, "id", "ev", "konuk", "evl",
                "konukl", "ligf", "lig", "tahmin", "oran", "iy", "ms",
                "durum", "saat", "app", "vis", "tip"}],
   "vipcoins": [{"vid": tag, "vad": title, "aylik", "saylik", "yillik": SKU}],
   "subscriptions": {SKU: vip type}, "coins": {SKU: "amount"}}

Endpoints (last part of the URL; all answers are JSON):
  GET config.php; JSON POST login.php, betplsuserupdate.php, tkucoin.php
  (the last two need "Authorization: Bearer <id>"); form POST smaclar.php,
  fmaclar.php, maclar.php, vipcoins.php. Unknown path -> 404.
A purchase's "signature" is standard Base64 of SHA-256 of "responsedata".
"""
import argparse, base64, datetime, hashlib, json, os, sys, tempfile, threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit
from zoneinfo import ZoneInfo

SETTINGS_KEYS = ["bfver", "policy", "whatsapp", "wponf", "instagram", "bf_duyuru", "bf_url"]
VIP_TAGS = {"correct": "crs", "fixed": "fixed", "under": "over", "htft": "ht",
            "premium": "pre", "all": "all", "basket": "basket"}  # vip type -> vipcoins vid
FAILED = {"status": "Failed"}
LOCK = threading.Lock()
DATA, DATA_PATH = {}, ""

def save():
    fd, tmp = tempfile.mkstemp(dir=os.path.dirname(DATA_PATH) or ".", suffix=".tmp")
    with os.fdopen(fd, "w", encoding="utf-8") as f:
        f.write(json.dumps(DATA, indent=2, ensure_ascii=False) + "\n")
    os.replace(tmp, DATA_PATH)

def today(tz):
    try:
        return datetime.datetime.now(ZoneInfo(tz)).date() if tz else datetime.date.today()
    except Exception:
        return datetime.date.today()

def parse_day(s):
    try:
        return datetime.datetime.strptime(str(s).strip(), "%d.%m.%Y").date()
    except ValueError:
        return None

def entries(lst, tz):
    """Matches of one list as answered: computed "tarih", no "list"/"gun"."""
    base, out = today(tz), []
    for m in (m for m in DATA.get("matches", []) if m.get("list") == lst):
        e = {k: v for k, v in m.items() if k not in ("list", "gun")}
        if "gun" in m and "tarih" not in m:
            e["tarih"] = (base + datetime.timedelta(days=int(m["gun"]))).strftime("%d.%m.%Y")
        out.append(e)
    return out

def find_user(uid):
    return next((u for u in DATA["users"] if str(u["id"]) == str(uid)), None)

def authorized(q, h):
    return h.get("Authorization", "") == "Bearer " + str(q.get("id", ""))

def user_answer(u):
    f = {t: "false" for t in VIP_TAGS} | u.get("flags", {})
    return {"status": "Success", "ucoin": str(u["coin"]), "uban": str(u["ban"]),
            "utel": str(u["phone"]), "ubasket": f["basket"],
            "iscorrect_enabled": f["correct"], "isfixed_enabled": f["fixed"],
            "isover_enabled": f["under"], "ishtft_enabled": f["htft"],
            "ispremium_enabled": f["premium"], "isall_enabled": f["all"]}

def check_purchase(responsedata, signature, sku):
    """Return the unused purchaseToken of a valid purchase of sku, else None."""
    try:
        rd = json.loads(responsedata)
        want = base64.b64encode(hashlib.sha256(responsedata.encode("utf-8")).digest()).decode()
    except (TypeError, ValueError, AttributeError):
        return None
    if not sku or not isinstance(rd, dict) or signature != want or str(rd.get("purchaseState")) != "1":
        return None
    ids = rd.get("productIds") if isinstance(rd.get("productIds"), list) else []
    token = rd.get("purchaseToken")
    ok = (sku in ids or rd.get("productId") == sku) and token and token not in DATA["used_tokens"]
    return token if ok else None

def sku_is_type(sku, vtype):
    for p in DATA.get("vipcoins", []):
        if p.get("vid") == VIP_TAGS[vtype] and sku in (p.get("aylik"), p.get("saylik"), p.get("yillik")):
            return True
    return DATA.get("subscriptions", {}).get(sku) == vtype

def login(q, h):
    email, pw = str(q.get("email", "")).strip(), str(q.get("password", ""))
    if not email or not pw:
        return 200, FAILED
    digest = hashlib.sha256(pw.encode("utf-8")).hexdigest()
    u = next((u for u in DATA["users"] if u["email"].lower() == email.lower()), None)
    if u is None:
        nums = [int(x["id"]) for x in DATA["users"] if str(x["id"]).isdigit()]
        u = {"id": str(max(nums + [1000]) + 1), "email": email, "password": digest,
             "phone": "false", "coin": "0", "ban": "false", "history": "",
             "flags": {t: "false" for t in VIP_TAGS}}
        DATA["users"].append(u)
        save()
    elif u["password"] != digest:
        return 200, FAILED
    return 200, {"status": "Success", "u_id": u["id"]}

def user_update(q, h):
    if not authorized(q, h):
        return 403, {"status": "Unauthorized"}
    u, vip, coin = find_user(q.get("id", "")), q.get("vip"), str(q.get("coin", ""))
    if u is None:
        return 200, FAILED
    if vip == "tel":
        u["phone"] = coin
    elif vip == "history":
        u["history"] = coin
    elif vip in VIP_TAGS:
        token = check_purchase(q.get("responsedata"), q.get("signature"), coin)
        if token is None or not sku_is_type(coin, vip):
            return 200, FAILED
        DATA["used_tokens"].append(token)
        u.setdefault("flags", {})[vip] = "true"
    elif vip != "sync":
        return 200, FAILED
    if vip != "sync":
        save()
    return 200, user_answer(u)

def add_coin(q, h):
    if not authorized(q, h):
        return 403, {"status": "Unauthorized"}
    u, sku, coin = find_user(q.get("id", "")), str(q.get("is_sku", "")), str(q.get("coin", ""))
    if u is None or q.get("tip") != "arti" or DATA.get("coins", {}).get(sku) != coin:
        return 200, FAILED
    token = check_purchase(q.get("responsedata"), q.get("signature"), sku)
    if token is None or not coin.lstrip("-").isdigit():
        return 200, FAILED
    DATA["used_tokens"].append(token)
    u["coin"] = str(int(u["coin"] or 0) + int(coin))
    save()
    return 200, {"status": "Success", "ucoin": u["coin"]}

def day_list(lst):
    def handler(q, h):
        want = parse_day(q.get("tarih", ""))
        return 200, {"maclar": [e for e in entries(lst, q.get("tz"))
                                if want is not None and parse_day(e.get("tarih")) == want]}
    return handler


ROUTES = {
    "config.php": lambda q, h: (200, {k: DATA["settings"].get(k, "") for k in SETTINGS_KEYS}),
    "login.php": login,
    "betplsuserupdate.php": user_update,
    "tkucoin.php": add_coin,
    "smaclar.php": day_list("success"),
    "fmaclar.php": day_list("free"),
    "maclar.php": lambda q, h: (200, {"maclar": entries("vip", q.get("tz"))}),
    "vipcoins.php": lambda q, h: (200, {"vipcoinler": DATA.get("vipcoins", [])}),
}

class Handler(BaseHTTPRequestHandler):
    def handle_any(self):
        url = urlsplit(self.path)
        q = {k: v[0] for k, v in parse_qs(url.query).items()}
        body = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        if body:
            if "json" in self.headers.get("Content-Type", "") or body.lstrip()[:1] == b"{":
                try:
                    obj = json.loads(body.decode("utf-8"))
                    q.update(obj if isinstance(obj, dict) else {})
                except ValueError:
                    pass
            else:
                q.update({k: v[0] for k, v in parse_qs(body.decode("utf-8", "replace")).items()})
        route = ROUTES.get(url.path.rstrip("/").rsplit("/", 1)[-1])
        if route is None:
            code, ans = 404, {"status": "Not found"}
        else:
            with LOCK:
                code, ans = route(q, self.headers)
        out = json.dumps(ans, ensure_ascii=False).encode("utf-8")
        self.send_response(code)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(out)))
        self.end_headers()
        self.wfile.write(out)

    do_GET = do_POST = handle_any

    def log_message(self, fmt, *args):
        sys.stderr.write("%s %s\n" % (self.address_string(), fmt % args))

def main():
    global DATA, DATA_PATH
    ap = argparse.ArgumentParser(description="Stand-in backend for the betting-tips app")
    ap.add_argument("--port", type=int, default=8765)
    ap.add_argument("--data", default=os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json"))
    a = ap.parse_args()
    DATA_PATH = a.data
    with open(DATA_PATH, encoding="utf-8") as f:
        DATA = json.load(f)
    for k, v in (("settings", {}), ("users", []), ("used_tokens", []), ("matches", []),
                 ("vipcoins", []), ("subscriptions", {}), ("coins", {})):
        DATA.setdefault(k, v)
    srv = ThreadingHTTPServer(("127.0.0.1", a.port), Handler)
    print("serving %s on http://127.0.0.1:%d/" % (DATA_PATH, a.port), file=sys.stderr)
    try:
        srv.serve_forever()
    except KeyboardInterrupt:
        srv.server_close()

if __name__ == "__main__":
    main()
